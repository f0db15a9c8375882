package com.live.rain.rain_utils

import android.os.SystemClock
import android.view.View

/**
 * Drops a second click on the same view within 500 ms.
 */
object ClickThrottle {
    private var lastViewIdRain = View.NO_ID
    private var lastClickRain = 0L

    fun isValidClick(view: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        val valid = view.id != lastViewIdRain || now - lastClickRain >= 500
        if (valid) {
            lastViewIdRain = view.id
            lastClickRain = now
        }
        return valid
    }
}
