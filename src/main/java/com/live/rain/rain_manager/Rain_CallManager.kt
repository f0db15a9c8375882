package com.live.rain.rain_manager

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

    /** True with the given chance in percent. */
    fun getRandomResultRain(percent: Int) = Random.nextInt(100) < percent
}
