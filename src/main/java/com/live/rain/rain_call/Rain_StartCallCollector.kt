/*
 * Handles a start-call socket message: stores it on the activity, logs it, and shows the calling
 * view with the current channel and the other party's uid.
 */
package com.live.rain.rain_call

import com.live.rain.rain_bean.rain_socket.Rain_StartCallMsg
import kotlinx.coroutines.flow.FlowCollector

internal class Rain_StartCallCollector(private val activity: Rain_CallActivity) : FlowCollector<Rain_StartCallMsg> {

    override suspend fun emit(value: Rain_StartCallMsg) {
        activity.startCallInfoRain = value
        activity.channelNameRain = activity.channelNameRain
        activity.reportKeyEventMessageRain(" Kamaa_CallGetStartMessage", "get start message:$value")
        // The channel shown comes from the activity. The message supplies only the peer uid here.
        activity.showCallingViewRain(activity.channelNameRain, value.otherUid.toString())
    }
}
