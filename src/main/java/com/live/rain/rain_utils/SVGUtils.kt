/*
 * Loads an SVGA animation from the app's assets into an SVGAImageView and starts it playing. One
 * parser is created on the first call and reused after that. Decode errors are silently ignored,
 * and exceptions are only printed.
 */
package com.live.rain.rain_utils

import com.live.rain.RainApp
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * svg加载类
 */
object SVGUtils {

    val TAG = SVGUtils::class.java.simpleName
    /**
     * Created on the first loadAssetsImage call and kept for every later call.
     */
    private var svgaParser: SVGAParser? = null
    /***
     * 加载svg
     */
    fun loadAssetsImage(svgaPath: String?, imageView: SVGAImageView) {
        try {
            if (svgaParser == null) svgaParser = SVGAParser(RainApp.applicationRain)

            // A null svgaPath throws at !! and is caught below, so the view is left untouched.
            svgaParser!!.decodeFromAssets(svgaPath!!,object :SVGAParser.ParseCompletion{
                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    val drawable = SVGADrawable(svgaVideoEntity)
                    imageView.setImageDrawable(drawable)
                    imageView.startAnimation()
                }
                // A failed decode leaves whatever the view already showed.
                override fun onError() {}
            },null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
