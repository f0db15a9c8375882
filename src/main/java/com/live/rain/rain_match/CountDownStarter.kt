/*
 * Starts the result screen's countdown, either directly through the companion helper or by running
 * an ActivityDelayedTask on the UI thread.
 */
package com.live.rain.rain_match

class CountDownStarter(private val activity: Rain_MatchResultActivity) : () -> Unit {

    companion object {
        fun startCountDown(activity: Rain_MatchResultActivity) {
            activity.startCountDownRain(true)
        }
    }

    override fun invoke() {
        activity.runOnUiThread (ActivityDelayedTask(activity,0))
    }
}
