// Stand-in for the SVGA animation library's drawable: draws one plain circle, coloured from the movie's
// bytes, whose size follows the playing frame (0..1) set by SVGAImageView.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class SVGADrawable(videoItem: SVGAVideoEntity) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.HSVToColor(floatArrayOf((videoItem.bytes.contentHashCode() and 0xffff) % 360f, 0.7f, 0.9f))
    }
    var frame = 1f
        set(value) { field = value; invalidateSelf() }

    override fun draw(canvas: Canvas) {
        val r = minOf(bounds.width(), bounds.height()) / 2f * (0.8f + 0.2f * frame)
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), r, paint)
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
