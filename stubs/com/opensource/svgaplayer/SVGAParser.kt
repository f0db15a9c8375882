// Stand-in for the SVGA animation library's parser: reads the named asset and hands an SVGAVideoEntity
// to the completion, or calls onError() when the asset cannot be read. Calls back on the caller's thread.
package com.opensource.svgaplayer

import android.content.Context

class SVGAParser(context: Context?) {
    private val context: Context? = context?.applicationContext

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    interface PlayCallback

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        val bytes = try {
            (context ?: currentApplication()).assets.open(name).use { it.readBytes() }
        } catch (e: Exception) {
            callback?.onError()
            return
        }
        callback?.onComplete(SVGAVideoEntity(bytes))
    }

    companion object {
        private val shared = SVGAParser(null)

        fun shareParser() = shared

        private fun currentApplication() = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context
    }
}
