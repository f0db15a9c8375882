package com.live.rain.rain_main

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

/** Shows the unread message count on the news tab; hidden at 0. */
internal class ImUnreadCollector(private val activity: Rain_MainActivity) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.mBindingRain.tvUnreadCount.text = if (value > 99) "99+" else value.toString()
        activity.mBindingRain.tvUnreadCount.isVisible = value > 0
    }
}
