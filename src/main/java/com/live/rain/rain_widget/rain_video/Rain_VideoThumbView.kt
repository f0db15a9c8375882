/*
 * A ConstraintLayout that inflates its thumbnail binding into itself and plays an SVGA asset
 * animation in it. Construction starts the loading animation. setConnect swaps in the connecting
 * animation, and showRoundImage hides the normal image and shows the round one.
 */
package com.live.rain.rain_widget.rain_video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.rain.databinding.RainCustomVideoThumbViewBinding
import com.live.rain.rain_utils.SVGUtils

class Rain_VideoThumbView : ConstraintLayout {


    private var mBinding: RainCustomVideoThumbViewBinding? = null

    /**
     * A null context throws at the !! here, so callers must pass a real Context.
     */
    constructor(context: Context?) : this(context!!, null)
    constructor(context: Context?, attr: AttributeSet?) : super(context!!, attr) {
        mBinding = RainCustomVideoThumbViewBinding.inflate(LayoutInflater.from(context!!), this, true)
        SVGUtils.loadAssetsImage("anim/loading.svga", mBinding!!.ivSvga)
    }

    fun setConnect() {
        SVGUtils.loadAssetsImage("anim/connecting.svga", mBinding!!.ivSvga)
    }

    fun showRoundImage(){
        mBinding?.ivNormal?.visibility = View.GONE
        mBinding?.ivRound?.visibility = View.VISIBLE
    }
}
