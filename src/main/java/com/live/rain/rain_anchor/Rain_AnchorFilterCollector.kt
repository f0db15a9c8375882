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
        val delayed = if (refreshLayout.E0) 0 else 400
        val duration = refreshLayout.f
        // Drag rate is the mean of the two values, e.g. 1.0 and 2.0 give 1.5.
        val dragRate = (refreshLayout.o0 + refreshLayout.q0) / 2.0f
        // Does nothing unless the status is None and n(B) passes; the emitted value is unused.
        if (refreshLayout.z0 == RefreshStatus.None && refreshLayout.n(refreshLayout.B)) {
            val task = AutoRefreshTask(refreshLayout, duration, dragRate, false)
            refreshLayout.setViceState(RefreshStatus.Refreshing)
            // Refreshing is set before the task runs, so it also holds during the 400 ms wait.
            if (delayed > 0) {
                refreshLayout.x0.postDelayed(task, delayed.toLong())
            } else {
                task.run()
            }
        }
    }
}
