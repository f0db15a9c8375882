package com.live.rain.rain_utils

import java.util.Locale

object Rain_TimeUtils {
    /** Milliseconds as "mm:ss", minutes not wrapped: 65_000 gives "01:05". */
    fun getTimeShow_s(millis: Long): String {
        val s = millis / 1000
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }

    /** Milliseconds as "HH:mm:ss": 3_725_000 gives "01:02:05". */
    fun getTimeShow_s_h(millis: Long): String {
        val s = millis / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
    }
}
