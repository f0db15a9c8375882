/*
 * Runs a sixty-second countdown in one-second ticks and shows the remaining seconds on the call
 * screen's countdown label. When it finishes, the timer checks whether the user's gold covers the
 * call price. If it does, it hides the label and releases the timer; otherwise it reports a quit
 * event and cancels the link.
 */
package com.live.rain.rain_call

import android.os.CountDownTimer
import android.view.View
import com.kama.chat.R
import com.live.rain.rain_manager.Rain_UserManager

class BalanceLessTimer(
    private val fromCardRain: Boolean,
    private val activity: Rain_CallActivity,
) : CountDownTimer(60 * 1000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val schedule = if (fromCardRain) {
            R.string.str_match_call_free_time_count_down
        } else {
            R.string.str_match_call_end_time_count_down
        }
        activity.mBindingRain.tvCountDown.text = activity.resources?.getString(schedule)?.let {
            String.format(
                it,
                millisUntilFinished / 1000
            )
        }
    }

    override fun onFinish() {
        // With no call price the threshold is 0, so any non-negative gold balance keeps the call
        // going.
        if (Rain_UserManager.userGoldRain >= (activity.callPriceRain?.toInt()
                ?: 0)
        ) {
            activity.mBindingRain.tvCountDown.visibility = View.GONE
            activity.releaseBalanceLessTimerRain()
        } else {
            activity.reportKeyEventMessageRain(
                " Kamaa_CallBalanceLessQuitMessage",
                "balance less quit"
            )
            activity.cancelLinkRain()
        }
    }
}
