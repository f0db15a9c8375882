package com.live.rain.rain_main

import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import kotlinx.coroutines.flow.FlowCollector

/** Opens the chat with the given IM id over the news tab. */
internal class ToChatCollector(private val activity: Rain_MainActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        activity.setSelectionRain(Rain_MainActivity.TAB_POS_NEWS)
        RouteUtils.routeToConversationActivity(activity, ConversationIdentifier(Conversation.ConversationType.PRIVATE, value))
    }
}
