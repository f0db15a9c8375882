/*
 * Handles an anchor removal. It drops the anchor's row from the fragment's adapter and adds the id
 * to Rain_AppConfig.removeAnchorIdsRain, so getAnchorListRain filters it out of later pages.
 */
package com.live.rain.rain_anchor

import com.live.rain.rain_manager.Rain_AppConfig

import kotlinx.coroutines.flow.FlowCollector

internal class Rain_DeleteAnchorCollector(
    private val fragment: Rain_AnchorListSubFragment,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {

        // Only the first row with that userId is removed.
        val anchor = fragment.rainAnchorAdapter.data.find { it.userId == value }
        if (anchor != null) {
            fragment.rainAnchorAdapter.remove(anchor)
        }
        value?.let {
            //本地记录已移除的主播ID
            val list = Rain_AppConfig.removeAnchorIdsRain.takeIf { list -> !list.isNullOrEmpty() }
                ?: mutableListOf()
            list.add(it)
            // The list is assigned back so the change goes through the property's setter, not only
            // the list object.
            Rain_AppConfig.removeAnchorIdsRain = list
        }
    }
}
