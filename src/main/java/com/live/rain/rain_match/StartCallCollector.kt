/*
 * Handles a start-call message by storing its channel name and the message on the activity,
 * reporting it, and then showing the calling view for the other user.
 */
package com.live.rain.rain_match

import com.live.rain.rain_bean.rain_socket.Rain_StartCallMsg
import kotlinx.coroutines.flow.FlowCollector

class StartCallCollector(
    private val activity: Rain_MatchResultActivity
) : FlowCollector<Rain_StartCallMsg> {
    override suspend fun emit(msg: Rain_StartCallMsg) {
        // The channel name is stored first, because showCallingViewRain reads it from the
        // activity.
        activity.channelNameRain = msg.cname
        activity.startCallInfoRain = msg
        activity.reportKeyEventMessageRain(
            " Kamaa_MatchGetStartMessage",
            "get start message:$msg"
        )
        activity.showCallingViewRain(activity.channelNameRain, msg.otherUid.toString())
    }
}
