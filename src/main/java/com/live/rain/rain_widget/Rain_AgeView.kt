/*
 * A ConstraintLayout that inflates its binding into itself and shows an age number with an icon
 * and background chosen by sex.
 */
package com.live.rain.rain_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.kama.chat.R
import com.live.rain.databinding.RainCustomAgeViewBinding

class Rain_AgeView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    /**
     * Set in init, so the let block in setDataRain always runs.
     */
    private var mBinding: RainCustomAgeViewBinding? = null
    init {
        mBinding = RainCustomAgeViewBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * A sex of 1 selects the boy assets and 0 the girl assets. Any other value keeps the previous
     * icon and background but still updates the age; for example, setDataRain(2, 25) only changes
     * the text to "25".
     */
    fun setDataRain(sex:Int,age:Int){
        mBinding?.let {
            when(sex){
                1->{
                    it.ivSex.setImageResource(R.mipmap.rain_ic_sex_boy)
                    it.conParent.setBackgroundResource(R.drawable.rain_bg_sex_boy)
                }
                0->{
                    it.ivSex.setImageResource(R.mipmap.rain_ic_sex_girl)
                    it.conParent.setBackgroundResource(R.drawable.rain_bg_sex_girl)
                }
            }
            it.tvAge.text = age.toString()
        }
    }

}
