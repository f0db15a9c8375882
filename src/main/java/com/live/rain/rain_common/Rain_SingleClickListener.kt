package com.live.rain.rain_common

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops clicks coming within 800 ms of the last handled one.
 */
abstract class Rain_SingleClickListener : View.OnClickListener {
    private var lastClickRain = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickRain != 0L && now - lastClickRain < 800) return
        lastClickRain = now
        onSingleClickRain(v)
    }

    abstract fun onSingleClickRain(view: View?)
}
