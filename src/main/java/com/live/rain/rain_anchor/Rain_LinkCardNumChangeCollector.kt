package com.live.rain.rain_anchor

import kotlinx.coroutines.flow.FlowCollector

internal class Rain_LinkCardNumChangeCollector(
    private val fragment: Rain_AnchorListSubFragment,
) : FlowCollector<Boolean> {
    /**
     * Reloads data for both true and false; the flag is unused.
     */
    override suspend fun emit(value: Boolean) {
        fragment.getDataRain()
    }
}
