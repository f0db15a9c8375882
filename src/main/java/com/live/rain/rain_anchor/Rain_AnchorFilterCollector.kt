/*
 * Collects filter strings and, without reading their value, starts an automatic refresh on the
 * fragment's refresh layout when it is idle and refresh is enabled.
 */
package com.live.rain.rain_anchor

import refresh.RefreshStatus
import refreshtask.AutoRefreshTask

import kotlinx.coroutines.flow.FlowCollector

internal class Rain_AnchorFilterCollector(
    private val fragment: Rain_AnchorListSubFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val refreshLayout = fragment.mBindingRain.refreshLayout
        //触发自动刷新
        val delayed = if (refreshLayout.mAttachedToWindow) 0 else 400
        val duration = refreshLayout.mReboundDuration
        // The drag rate is the midpoint of the two header rates; for example, a max of 2.5 and a
        // trigger of 1.0 give 1.75.
        val dragRate = (refreshLayout.mHeaderMaxDragRate + refreshLayout.mHeaderTriggerRate) / 2.0f
        if (refreshLayout.mState == RefreshStatus.None && refreshLayout.isEnableRefreshOrLoadMore(refreshLayout.mEnableRefresh)) {
            val task = AutoRefreshTask(refreshLayout, duration, dragRate, false)
            refreshLayout.setViceState(RefreshStatus.Refreshing)
            // A layout not yet attached to a window waits 400 ms on its handler instead of running
            // the task at once.
            if (delayed > 0) {
                refreshLayout.mHandler.postDelayed(task, delayed.toLong())
            } else {
                task.run()
            }
        }
    }
}
