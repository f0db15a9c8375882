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
        // Drag rate is the mean of the two values, e.g. 1.0 and 2.0 give 1.5.
        val dragRate = (refreshLayout.mHeaderMaxDragRate + refreshLayout.mHeaderTriggerRate) / 2.0f
        // Does nothing unless the status is None and isEnableRefreshOrLoadMore(mEnableRefresh) passes;
        // the emitted value is unused.
        if (refreshLayout.mState == RefreshStatus.None && refreshLayout.isEnableRefreshOrLoadMore(refreshLayout.mEnableRefresh)) {
            val task = AutoRefreshTask(refreshLayout, duration, dragRate, false)
            refreshLayout.setViceState(RefreshStatus.Refreshing)
            // Refreshing is set before the task runs, so it also holds during the 400 ms wait.
            if (delayed > 0) {
                refreshLayout.mHandler.postDelayed(task, delayed.toLong())
            } else {
                task.run()
            }
        }
    }
}
