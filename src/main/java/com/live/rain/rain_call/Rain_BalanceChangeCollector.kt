/*
 * Collects balance-change messages from a flow and writes the user's gold amount as text into the
 * call screen's balance label.
 */
package com.live.rain.rain_call

import com.live.rain.rain_bean.rain_socket.Rain_SocketBalanceChange
import kotlinx.coroutines.flow.FlowCollector

internal class Rain_BalanceChangeCollector(private val activity: Rain_CallActivity) : FlowCollector<Rain_SocketBalanceChange> {

    override suspend fun emit(value: Rain_SocketBalanceChange) {
        activity.mBindingRain.tvBalance.text = value.userGold.toString()
    }
}
