/*
 * Closes the call screen when a quit-link message arrives for the current channel, and logs the
 * message first.
 */
package com.live.rain.rain_call

import com.live.rain.rain_bean.rain_socket.Rain_SocketQuitLink
import kotlinx.coroutines.flow.FlowCollector

internal class Rain_QuitLinkCollector(private val activity: Rain_CallActivity) : FlowCollector<Rain_SocketQuitLink> {

    override suspend fun emit(value: Rain_SocketQuitLink) {
        // 仅处理当前频道的退出消息
        if (value.cname == activity.channelNameRain) {
            activity.reportKeyEventMessageRain(" Kamaa_CallGetQuitMessage", "get quit message:$value")
            activity.finish()
        }
    }
}
