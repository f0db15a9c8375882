package com.live.rain.rain_manager

import android.content.Intent
import com.live.rain.RainApp
import com.live.rain.rain_bean.Rain_RequestLinkResp
import com.live.rain.rain_bean.Rain_SendGiftBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.random.Random

/**
 * State of the call screen and the events around a call.
 */
object Rain_CallManager {
    /** True while a call (or matching) screen is open; incoming calls are not shown then. */
    var callingRain = false
    /** 0 outgoing, 1 incoming, 2 matched call. */
    var callTypeRain = 0
        private set

    /** A gift was sent. */
    val sendGiftFlowRain = MutableSharedFlow<Rain_SendGiftBean>(extraBufferCapacity = 4)
    /** Open the chat with this IM id. */
    val toChatFlowRain = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun setCallType(type: Int) {
        callTypeRain = type
    }

    /**
     * Opens the call screen for a call to this user (callType 1): from an anchor (callMode 0) or
     * from a dummy anchor, answered by binding the real one (callMode 1). Not while a call is open.
     */
    fun showIncomingCallRain(resp: Rain_RequestLinkResp, callMode: Int) {
        if (callingRain) return
        val app = RainApp.applicationRain
        app.startActivity(
            Intent().setClassName(app, "com.live.rain.rain_call.Rain_CallActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("callType", 1)
                .putExtra("callMode", callMode)
                .putExtra("linkAppId", resp.targetUserInfo?.appId)
                .putExtra("linkUserId", resp.targetUserInfo?.userId)
                .putExtra("requestInfo", resp),
        )
    }

    /** True with the given chance in percent. */
    fun getRandomResultRain(percent: Int) = Random.nextInt(100) < percent
}
