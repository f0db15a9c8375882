/*
 * Shows a free match card offer in one of two exclusive states: ready, with a get button, or
 * waiting, with a minutes and seconds countdown. The "time" argument picks the starting state, and
 * after that a shared flow of remaining time updates the countdown and switches the dialog to
 * ready when it emits zero. The get button runs the callback stored by onGetClick, logs an event
 * and closes the dialog. That callback has to be set before the tap, or only the event is logged.
 */
package com.live.rain.rain_match

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.live.rain.databinding.RainDialogMatchGetCardBinding
import com.live.rain.rain_base.Rain_BaseDialogFragment
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_utils.Rain_TimeUtils
import com.live.rain.rain_utils.showDialogFragmentRain
import analytics.AnalyticsManager
import kotlinx.coroutines.launch

class Rain_MatchCardGetDialogFragment : Rain_BaseDialogFragment<RainDialogMatchGetCardBinding>() {

    private var getClickRain: (() -> Unit)? = null
    private var timeRain: Long = 0

    override fun initArgsRain(bundle: Bundle?) {
        super.initArgsRain(bundle)
        // A null bundle or a missing "time" key gives 0, which opens the dialog straight in the
        // ready state.
        timeRain = bundle?.getLong("time") ?: 0
    }

    override fun initViewRain() {
        mBindingRain.groupTimeOk.visibility = if (timeRain <= 0) View.VISIBLE else View.GONE
        mBindingRain.groupTimeNotOk.visibility = if (timeRain <= 0) View.GONE else View.VISIBLE
    }

    override fun initListenerRain() {
        super.initListenerRain()
        mBindingRain.tvGetOk.setOnClickListener(::onOkClick)
        mBindingRain.tvGetNotOk.setOnClickListener(::onNotOkClick)
        mBindingRain.tvSeeRule.setOnClickListener(::onSeeRuleClick)
        // Collection runs in lifecycleScope, so it stops when that scope is cancelled with the
        // fragment's lifecycle.
        lifecycleScope.launch {
            Rain_AppConfig.matchCardGetFlowRain.collect {
                val timeStr = Rain_TimeUtils.getTimeShow_s(it)
                // Characters 0–1 become minutes and 3–4 become seconds, skipping index 2, so
                // getTimeShow_s must return at least five characters or substring throws.
                mBindingRain.tvMinutes.text = timeStr.substring(0, 2)
                mBindingRain.tvSeconds.text = timeStr.substring(3, 5)
                // Reaching zero switches to the ready group.
                if (it == 0L) {
                    mBindingRain.groupTimeOk.visibility = View.VISIBLE
                    mBindingRain.groupTimeNotOk.visibility = View.GONE
                }
            }
        }
    }

    override fun initDataRain() {

    }

    /**
     * Stores the callback and replaces any earlier one.
     */
    fun onGetClick(getClick: () -> Unit) {
        getClickRain = getClick
    }

    private fun onOkClick(view: View) {
        getClickRain?.invoke()
        AnalyticsManager.trackEvent("kama_freecarddialog_click")
        dismissAllowingStateLoss()
    }

    private fun onNotOkClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onSeeRuleClick(view: View) {
        showDialogFragmentRain(Rain_MatchRuleDialog())
    }
}
