/*
 * A chat message type whose single text is also its display text.
 */
package com.live.rain.rain_im.rain_message

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent

/**
 * 通话记录消息：本地插入会话的一条通话结果（如 "Call cancel"、"Call rejected"）
 */
@MessageTag("app:liveCall")
class Rain_LiveCallMessage private constructor(val content: String?) : MessageContent() {

    override fun getDisplayText(): String? = content

    companion object {
        /**
         * This is the only way to build one, because the constructor is private.
         */
        fun obtain(content: String?) = Rain_LiveCallMessage(content)
    }
}
