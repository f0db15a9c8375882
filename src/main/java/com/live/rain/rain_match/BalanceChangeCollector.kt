/*
 * Collects balance-change socket messages and passes each new gold amount to the activity's
 * balance view refresh.
 */
package com.live.rain.rain_match

import com.live.rain.rain_bean.rain_socket.Rain_SocketBalanceChange

class BalanceChangeCollector(
    private val activity: Rain_MatchResultActivity
) : kotlinx.coroutines.flow.FlowCollector<Rain_SocketBalanceChange> {
    override suspend fun emit(value: Rain_SocketBalanceChange) {
        activity.refreshBalanceViewRain(value.userGold)
    }
}
