/*
 * Collects pay-info events and closes the result screen when an event's type is 1; other types are
 * ignored.
 */
package com.live.rain.rain_match

import com.live.rain.rain_bean.Rain_PayInfoBean
import kotlinx.coroutines.flow.FlowCollector

class PayInfoCollector(
    private val activity: Rain_MatchResultActivity
) : FlowCollector<Rain_PayInfoBean> {
    override suspend fun emit(value: Rain_PayInfoBean) {
        if (value.type == 1) {
            activity.finish()
        }
    }
}
