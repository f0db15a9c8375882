/*
 * Draws a horizontal progress bar by resizing an inner view to a share of this view's own width.
 * The inner view is inflated into this layout when the view is built.
 */
package com.live.rain.rain_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.live.rain.databinding.RainCustomProgressViewBinding
import com.live.rain.rain_utils.dpRain

/**
 * 自定义进度条
 */
class Rain_CustomProgressView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : ConstraintLayout(context!!, attrs) {

    private var mBindingRain: RainCustomProgressViewBinding? = null

    init {
        mBindingRain =
            RainCustomProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 设置进度条进度 0 - 100
     *
     * @param progress 进度百分比
     */
    fun setProgressRain(progress: Int) {
        // The width uses integer division of this view's width times progress by 100, so at 300 px
        // and 45 the bar is 135 px wide and 4 dp tall.
        mBindingRain?.viewProgress?.apply {
            // Zero or negative progress hides the bar, and any positive value shows it.
            visibility = if (progress > 0) VISIBLE else GONE
            // The bar's width comes from this view's current width, so before layout it is 0.
            layoutParams = LayoutParams(
                this@Rain_CustomProgressView.width * progress / 100,
                dpRain(4)
            )
        }
    }


}
