package com.live.rain.rain_call

import com.live.rain.rain_bean.rain_socket.Rain_StartCallMsg
import kotlinx.coroutines.flow.FlowCollector

internal class Rain_StartCallCollector(activity: Rain_CallActivity) : FlowCollector<Rain_StartCallMsg> {


    var activity_ = activity

    override suspend fun emit(value: Rain_StartCallMsg) {
        // The start message is kept on the activity, and the view uses its otherUid, not the
        // stored target.
        activity_.startCallInfoRain = value
        activity_.channelNameRain = activity_.channelNameRain
        activity_.reportKeyEventMessageRain(" Kamaa_CallGetStartMessage", "get start message:$value")
        activity_.showCallingViewRain(activity_.channelNameRain, value.otherUid.toString())
    }
}
