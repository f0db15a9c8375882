/*
 * Answers a call rejection by adding a locally received "Call rejected" message to the IM
 * conversation with the call's target user.
 */
package com.live.rain.rain_call

import com.live.rain.rain_im.rain_message.Rain_LiveCallMessage
import com.live.rain.rain_manager.Rain_IMManager

internal class Rain_CallRejectCallback(private val activity: Rain_CallActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // 本地插入一条“通话被拒绝”的接收消息
        val resp = activity.requestRespRain
        // A missing response or user gives a null uid, which is passed to the IM manager as is.
        val uid = resp?.targetUserInfo?.uid?.toString()
        val message = Rain_LiveCallMessage.obtain("Call rejected")
        Rain_IMManager.addLocalReceiveMsgRain(uid, message)
    }
}
