/*
 * Applies an anchor live-status push to the fragment's list: it updates the status of each
 * matching row in place and redraws only those rows.
 */
package com.live.rain.rain_anchor

import com.live.rain.rain_bean.rain_socket.Rain_AnchorStateChangeMsg

import kotlinx.coroutines.flow.FlowCollector

internal class Rain_AnchorStateChangeCollector(
    private val fragment: Rain_AnchorListSubFragment,
) : FlowCollector<Rain_AnchorStateChangeMsg> {
    override suspend fun emit(value: Rain_AnchorStateChangeMsg) {
        for (i in 0 until fragment.rainAnchorAdapter.data.size) {
            val anchorInfo = fragment.rainAnchorAdapter.getItem(i)
            // The ids are compared as strings, and the loop does not stop at the first match, so
            // every row with that vsId is updated.
            if (value.id.toString() == anchorInfo.vsId.toString()) {
                anchorInfo.status = value.status
                fragment.rainAnchorAdapter.notifyItemChanged(i)
            }
        }
    }
}
