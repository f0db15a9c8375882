/*
 * Calls checkLuckyVipGiftRain on the fragment for each emitted string, and the string itself is
 * ignored.
 */
package com.live.rain.rain_anchor

import kotlinx.coroutines.flow.FlowCollector

internal class Rain_LuckyGiftDialogCloseCollector(
    private val fragment: Rain_AnchorListSubFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.checkLuckyVipGiftRain()
    }
}
