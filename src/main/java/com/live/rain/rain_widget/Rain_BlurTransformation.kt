package com.live.rain.rain_widget

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image: it is scaled down by [SAMPLING] and then box-blurred
 * with [radius] (in pixels of the scaled image), once across and once down.
 */
class Rain_BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = maxOf(1, toTransform.width / SAMPLING)
        val h = maxOf(1, toTransform.height / SAMPLING)
        val bitmap = Bitmap.createScaledBitmap(toTransform, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        boxBlurRain(pixels, w, h, 1, w)
        boxBlurRain(pixels, h, w, w, 1)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** Blurs [lines] lines of [length] pixels; [step] goes along a line, [lineStep] to the next. */
    private fun boxBlurRain(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        val size = 2 * radius + 1
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[l * lineStep + i * step]
            val sum = IntArray(4)
            // The window starts centred on pixel 0; pixels past the ends repeat the edge pixel.
            for (k in -radius..radius) addRain(sum, line[k.coerceIn(0, length - 1)], 1)
            for (i in 0 until length) {
                pixels[l * lineStep + i * step] = (sum[0] / size shl 24) or (sum[1] / size shl 16) or (sum[2] / size shl 8) or (sum[3] / size)
                addRain(sum, line[minOf(i + radius + 1, length - 1)], 1)
                addRain(sum, line[maxOf(i - radius, 0)], -1)
            }
        }
    }

    private fun addRain(sum: IntArray, color: Int, sign: Int) {
        for (c in 0..3) sum[c] += sign * (color ushr (24 - 8 * c) and 0xff)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("Rain_BlurTransformation$radius".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is Rain_BlurTransformation && other.radius == radius

    override fun hashCode() = "Rain_BlurTransformation".hashCode() + radius

    private companion object {
        const val SAMPLING = 4
    }
}
