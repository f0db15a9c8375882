/*
 * Draws a banner's page indicator as a row of rounded bars. The current bar is 16 dp wide and
 * violet, the others are 6 dp and light grey, and the bars sit 4 dp apart. With one page or none,
 * the indicator measures to zero size and shows nothing.
 */
package com.live.rain.rain_widget.rain_pagerecyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import com.live.rain.rain_utils.dpRain
import com.youth.banner.indicator.BaseIndicator

/** Banner indicator of short bars: the current page's bar is longer and coloured. */
class Rain_ShortPointIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    private val rectRain = RectF()

    init {
        config.setNormalWidth(dpRain(6)).setSelectedWidth(dpRain(16)).setIndicatorSpace(dpRain(4))
            .setHeight(dpRain(4)).setRadius(dpRain(2))
            .setNormalColor(Color.parseColor("#FFD6D6D6")).setSelectedColor(Color.parseColor("#FF7B4DFF"))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) return setMeasuredDimension(0, 0)
        // Room for one selected bar plus count − 1 normal bars, each with one gap. Five pages give
        // 4 × (6 + 4) + 16 = 56 dp.
        setMeasuredDimension((count - 1) * (config.normalWidth + config.indicatorSpace) + config.selectedWidth, config.height)
    }

    override fun onDraw(canvas: Canvas) {
        // Bars go left to right, and each one advances by its own width plus the gap, so the wider
        // selected bar pushes the later bars to the right.
        var left = 0f
        for (i in 0 until config.indicatorSize) {
            val selected = i == config.currentPosition
            val width = if (selected) config.selectedWidth else config.normalWidth
            mPaint.color = if (selected) config.selectedColor else config.normalColor
            rectRain.set(left, 0f, left + width, config.height.toFloat())
            canvas.drawRoundRect(rectRain, config.radius.toFloat(), config.radius.toFloat(), mPaint)
            left += width + config.indicatorSpace
        }
    }
}
