package com.live.rain.rain_utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Ringing vibration of incoming and outgoing calls.
 */
object Rain_VibratorUtil {
    /** Off/on times in ms: wait 0, vibrate 1 s, pause 1 s. */
    val DEFAULT_PATTERN = longArrayOf(0, 1000, 1000)

    private fun vibratorRain(context: Context) = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

    /** [repeat] is the pattern index to loop from, -1 for once. */
    fun startVibratePatternRain(context: Context, pattern: LongArray, repeat: Int) {
        val vibrator = vibratorRain(context) ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, repeat)
        }
    }

    fun cancelVibrate(context: Context) {
        vibratorRain(context)?.cancel()
    }
}
