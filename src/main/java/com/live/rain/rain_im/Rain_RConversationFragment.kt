package com.live.rain.rain_im

import io.rong.imkit.conversation.ConversationFragment

/**
 * 会话页的消息列表与输入框
 */
class Rain_RConversationFragment : ConversationFragment()
