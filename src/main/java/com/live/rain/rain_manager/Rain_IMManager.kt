package com.live.rain.rain_manager

import android.net.Uri
import com.live.rain.RainApp
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The chat side: this user's IM session, messages the app adds itself (call notes, anchors' chat
 * pushed by the server) and the chat events.
 */
object Rain_IMManager {
    /** Unread messages over all conversations. */
    val imUnreadCountRain = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    /** Each message received. */
    val messageReceiveRain = MutableSharedFlow<Message>(extraBufferCapacity = 8)
    /** The user with this IM id is typing. */
    val typingFlowRain = MutableSharedFlow<String>(extraBufferCapacity = 4)
    /** A dummy anchor was bound to a real one (see ConversationStore). */
    val dummyBindFlowRain = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /** A call was asked for from the chat screen. */
    val startCallFlowRain = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /** Go to random matching. */
    val toMatchFlowRain = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    /** The conversation with this IM id was deleted (the anchor blocked). */
    val deleteMessageFlowRain = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    /** The anchor with this userId was blocked. */
    val deleteAnchorFlowRain = MutableSharedFlow<String?>(extraBufferCapacity = 1)

    private val receiveListenerRain = RongIMClient.OnReceiveMessageListener {
        messageReceiveRain.tryEmit(it)
        imUnreadCountRain.tryEmit(RongIMClient.getTotalUnreadCount())
    }

    init {
        RainApp.globalScopeRain.launch {
            deleteMessageFlowRain.collect { RongIMClient.removeConversation(Conversation.ConversationType.PRIVATE, it) }
        }
    }

    /** Opens the IM session of the signed-in user (IM id: its vsId). */
    fun connectRain() {
        val user = Rain_UserManager.userInfoRain ?: return
        RongIMClient.currentUserId = user.vsId.toString()
        setAnchorUserInfoRain(user.vsId.toString(), user.nickname, user.headImg)
        RongIMClient.removeOnReceiveMessageListener(receiveListenerRain)
        RongIMClient.addOnReceiveMessageListener(receiveListenerRain)
    }

    /** Name and portrait the chat shows for IM id. */
    fun setAnchorUserInfoRain(id: String?, nickname: String?, headImg: String?) {
        RongUserInfoManager.getInstance().setUserInfo(UserInfo(id, nickname, headImg?.let(Uri::parse)))
    }

    /** Puts a message from this user into the chat with targetId (nothing is sent). */
    fun addLocalSendMessageRain(targetId: String?, content: MessageContent) {
        targetId?.let { RongIMClient.sendMessage(Conversation.ConversationType.PRIVATE, it, content) }
    }

    /** Puts a message from targetId into the chat with it, as received. */
    fun addLocalReceiveMsgRain(targetId: String?, content: MessageContent) {
        targetId?.let { RongIMClient.receiveMessage(Conversation.ConversationType.PRIVATE, it, content) }
    }

    /**
     * An anchor's chat message pushed by the server: it types for a moment, then the text arrives
     * and the app is asked to open the chat (Rain_CallManager.toChatFlowRain). A dummy anchor's
     * message carries its robot extra (Rain_RobotCallMsg).
     */
    fun receiveChatRain(fromUserId: String?, content: String?, extra: String?) {
        fromUserId ?: return
        typingFlowRain.tryEmit(fromUserId)
        RainApp.globalScopeRain.launch {
            delay(1000)
            addLocalReceiveMsgRain(fromUserId, TextMessage.obtain(content ?: "").also { it.extra = extra })
            Rain_CallManager.toChatFlowRain.emit(fromUserId)
        }
    }
}
