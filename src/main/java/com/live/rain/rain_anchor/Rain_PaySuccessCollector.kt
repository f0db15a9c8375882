/*
 * After each purchase, whether gold or VIP, reloads the fragment's list through getDataRain. The
 * payment details are unused.
 */
package com.live.rain.rain_anchor

import com.live.rain.rain_bean.Rain_PayInfoBean

import kotlinx.coroutines.flow.FlowCollector

internal class Rain_PaySuccessCollector(
    private val fragment: Rain_AnchorListSubFragment,
) : FlowCollector<Rain_PayInfoBean> {
    override suspend fun emit(value: Rain_PayInfoBean) {
        fragment.getDataRain()
    }
}
