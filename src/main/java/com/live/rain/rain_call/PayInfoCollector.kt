/*
 * Handles each pay-info value collected from a flow. It reports the value as a key event, then
 * finishes the call activity unless isVip holds and a call is in progress.
 */
package com.live.rain.rain_call

import android.view.View
import com.live.rain.rain_bean.Rain_PayInfoBean
import com.live.rain.rain_manager.Rain_CallManager
import kotlinx.coroutines.flow.FlowCollector

class PayInfoCollector(private val activity: Rain_CallActivity) :
    FlowCollector<Rain_PayInfoBean> {

    override suspend fun emit(value: Rain_PayInfoBean) {
        activity.reportKeyEventMessageRain(
            " Kamaa_CallGetPayMessage",
            "get pay message:${value}"
        )
        run {
            if (!activity.isVip) {
                activity.finish()
            } else {
                if (Rain_CallManager.callingRain) {
                    // During an ongoing call, the balance-less group, countdown and progress bar
                    // are hidden and the balance-less timer is released, so the call continues.
                    activity.mBindingRain.groupBalanceLess.visibility = View.GONE
                    activity.mBindingRain.tvCountDown.visibility = View.GONE
                    activity.mBindingRain.pbTime.visibility = View.GONE
                    activity.releaseBalanceLessTimerRain()
                } else {
                    activity.finish()
                }
            }
        }
    }
}
