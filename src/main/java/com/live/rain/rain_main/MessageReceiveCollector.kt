package com.live.rain.rain_main

import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.FlowCollector

/** A new message refreshes the unread count of the news tab. */
internal class MessageReceiveCollector(private val activity: Rain_MainActivity) : FlowCollector<Message> {
    override suspend fun emit(value: Message) {
        activity.imViewModelRain.getUnreadCountRain()
    }
}
