/*
 * Shows one day of the daily sign-in rewards: the day number, the reward amount, and a background
 * and finish mark chosen by the sign-in state.
 */
package com.live.rain.rain_widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.kama.chat.R
import com.live.rain.databinding.RainItemDailyBonusBinding
import com.live.rain.rain_bean.Rain_DailyInAwardsBean

/**
 * 签到 条目之一
 */
class Rain_DailyBonusItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private var mBindingRain: RainItemDailyBonusBinding? = null

    init {

        mBindingRain = RainItemDailyBonusBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 设置数据
     *
     * @param awardBeanRain 数据对象
     */
    @SuppressLint("SetTextI18n")
    fun setDataRain(awardBeanRain: Rain_DailyInAwardsBean) {
        mBindingRain?.apply {
            // The sort value becomes the day label, so sort 3 reads "Day 3", and a goodsValue of
            // 50 reads "+50".
            tvDays.text = "Day ${awardBeanRain.sort}"
            tvDiamond.text = buildString {
                append('+')
                append(awardBeanRain.goodsValue)
            }

            // The finish mark is hidden first so that only state 1 shows it, whatever state an
            // earlier call had set.
            ivFinish.visibility = View.GONE

            // States other than 0, 1 and 2 leave the background and text colors as they were.
            when (awardBeanRain.signInState) {
                0 -> {
                    viewBg.setBackgroundResource(R.drawable.rain_bg_yellow_black_stroke_6)
                }

                1 -> {
                    viewBg.setBackgroundResource(R.drawable.rain_bg_white_black_stroke_6)
                    ivFinish.visibility = View.VISIBLE
                    tvDays.setTextColor(context.getColor(R.color.white))
                    tvDiamond.setTextColor(context.getColor(R.color.white))
                }

                2 -> {
                    viewBg.setBackgroundResource(R.drawable.rain_bg_fedc4_r12)
                }
            }
        }
    }

}
