/*
 * Handles a no-balance socket message. It logs the message, shows the low-balance group and the
 * balance dialog, then starts the low-balance timer.
 */
package com.live.rain.rain_call

import android.view.View
import com.live.rain.rain_bean.rain_socket.Rain_NoBalanceMsg
import com.live.rain.rain_utils.showBalanceDialogRain
import kotlinx.coroutines.flow.FlowCollector

internal class Rain_NoBalanceCollector(private val activity: Rain_CallActivity) : FlowCollector<Rain_NoBalanceMsg> {

    override suspend fun emit(value: Rain_NoBalanceMsg) {
        activity.reportKeyEventMessageRain(" Kamaa_CallGetNoBalanceMessage", "get no balance message:$value")
        val groupBalanceLess = activity.mBindingRain.groupBalanceLess
        // Nothing in this collector hides the group again.
        groupBalanceLess.visibility = View.VISIBLE
        showBalanceDialogRain()
        // 启动余额不足计时器
        activity.startBalanceLessTimerRain(false)
    }
}
