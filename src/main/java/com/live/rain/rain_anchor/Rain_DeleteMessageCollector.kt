/*
 * For each vsId, removes that anchor from the fragment, then reloads the list through getDataRain.
 */
package com.live.rain.rain_anchor

import kotlinx.coroutines.flow.FlowCollector

internal class Rain_DeleteMessageCollector(
    private val fragment: Rain_AnchorListSubFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.removeByVsIdRain(value)
        fragment.getDataRain()
    }
}
