/*
 * Reloads the fragment's list on every emission, and the Boolean value is ignored.
 */
package com.live.rain.rain_anchor

import kotlinx.coroutines.flow.FlowCollector

internal class Rain_LinkCardNumChangeCollector(
    private val fragment: Rain_AnchorListSubFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.getDataRain()
    }
}
