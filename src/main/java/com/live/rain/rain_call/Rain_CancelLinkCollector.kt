/*
 * Reacts to a cancel-link socket message: logs it as a key event, picks the rejected or cancelled
 * text from its reason, records that text locally in the chat with the target user, then closes
 * the call screen.
 */
package com.live.rain.rain_call

import com.live.rain.rain_bean.rain_socket.Rain_CancelLinkMsg
import com.live.rain.rain_im.rain_message.Rain_LiveCallMessage
import com.live.rain.rain_manager.Rain_IMManager
import kotlinx.coroutines.flow.FlowCollector

internal class Rain_CancelLinkCollector(private val activity: Rain_CallActivity) : FlowCollector<Rain_CancelLinkMsg> {

    override suspend fun emit(value: Rain_CancelLinkMsg) {
        activity.reportKeyEventMessageRain(
            " Kamaa_CallGetCancelMessage",
            "get cancel message:$value"
        )
        // reason 为 1 表示被拒绝，否则为取消
        val str = if (value.reason == 1) "Call rejected" else "Call cancel"
        val message = Rain_LiveCallMessage.obtain(str)
        // A callTypeRain of 0 stores the message as sent by the local user; any other value stores
        // it as received.
        if (activity.callTypeRain == 0) Rain_IMManager.addLocalSendMessageRain(
            activity.requestRespRain?.targetUserInfo?.uid?.toString(), message
        )
        else Rain_IMManager.addLocalReceiveMsgRain(
            activity.requestRespRain?.targetUserInfo?.uid?.toString(), message
        )
        // The activity finishes for every cancel message, after the chat record is written.
        activity.finish()
    }
}
