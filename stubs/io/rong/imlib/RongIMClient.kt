// Stand-in for the IM SDK (no network): an in-memory store, per process, of this user's conversations and
// messages. Sent messages are stored; the app hands in what the backend pushes through receiveMessage and
// receiveTyping. Listeners are called on the main thread.
package io.rong.imlib

import android.os.Handler
import android.os.Looper
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.typingmessage.TypingStatus

object RongIMClient {
    private val conversations = LinkedHashMap<String, Conversation>()
    private val messages = HashMap<String, MutableList<Message>>()
    private val receiveListeners = mutableListOf<OnReceiveMessageListener>()
    private val typingTargets = mutableSetOf<String>()
    private var typingListener: TypingStatusListener? = null

    /** The signed-in user, the sender of every message sent from here. */
    @Volatile
    var currentUserId: String? = null

    fun getInstance() = this

    fun setTypingStatusListener(listener: TypingStatusListener?) {
        typingListener = listener
    }

    fun addOnReceiveMessageListener(listener: OnReceiveMessageListener) = synchronized(this) { receiveListeners += listener }

    fun removeOnReceiveMessageListener(listener: OnReceiveMessageListener) = synchronized(this) { receiveListeners -= listener }

    /** Stores a message from this user to [targetId]; there is no other side to deliver it to. */
    fun sendMessage(type: Conversation.ConversationType, targetId: String, content: MessageContent): Message =
        store(Message(type, targetId, currentUserId, content, true))

    /** Stores a message that [targetId] sent to this user: it counts as unread and reaches the receive listeners. */
    fun receiveMessage(
        type: Conversation.ConversationType, targetId: String, content: MessageContent, senderUserId: String = targetId,
    ): Message {
        val message = store(Message(type, targetId, senderUserId, content, false))
        val listeners = synchronized(this) { receiveListeners.toList() }
        val typingEnded = synchronized(this) { typingTargets.remove(targetId) }
        onMain {
            if (typingEnded) typingListener?.onTypingStatusChanged(type, targetId, emptyList())
            listeners.forEach { it.onReceived(message) }
        }
        return message
    }

    /** [targetId] is typing a message whose type has the tag [typingContentType]; it ends with the next message. */
    fun receiveTyping(type: Conversation.ConversationType, targetId: String, typingContentType: String) {
        synchronized(this) { typingTargets += targetId }
        onMain { typingListener?.onTypingStatusChanged(type, targetId, listOf(TypingStatus(typingContentType))) }
    }

    /** Hands the newest [count] messages of the conversation to [callback], newest first. */
    fun getLatestMessages(
        type: Conversation.ConversationType, targetId: String?, count: Int, callback: ResultCallback<List<Message>?>,
    ) {
        if (targetId.isNullOrEmpty()) return callback.onError(ErrorCode.PARAMETER_ERROR)
        val list = synchronized(this) { messages[key(type, targetId)]?.asReversed()?.take(count) }
        callback.onSuccess(list.orEmpty())
    }

    /** Every conversation with a message, the one with the newest message first. */
    fun getConversationList(): List<Conversation> =
        synchronized(this) { conversations.values.sortedByDescending { it.latestMessage?.sentTime } }

    fun getTotalUnreadCount(): Int = synchronized(this) { conversations.values.sumOf { it.unreadMessageCount } }

    fun clearMessagesUnreadStatus(type: Conversation.ConversationType, targetId: String?) =
        synchronized(this) { conversations[key(type, targetId)]?.unreadMessageCount = 0 }

    fun removeConversation(type: Conversation.ConversationType, targetId: String?) = synchronized(this) {
        conversations.remove(key(type, targetId))
        messages.remove(key(type, targetId))
    }

    private fun store(message: Message): Message = synchronized(this) {
        val key = key(message.conversationType, message.targetId)
        messages.getOrPut(key) { mutableListOf() } += message
        conversations.getOrPut(key) { Conversation(message.conversationType, message.targetId) }.apply {
            latestMessage = message
            if (!message.isSent) unreadMessageCount++
        }
        message
    }

    private fun key(type: Conversation.ConversationType, targetId: String?) = "$type:$targetId"

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    abstract class ResultCallback<T> {
        abstract fun onSuccess(t: T)
        abstract fun onError(errorCode: ErrorCode?)
    }

    enum class ErrorCode { PARAMETER_ERROR }

    fun interface TypingStatusListener {
        fun onTypingStatusChanged(
            type: Conversation.ConversationType, targetId: String, typingStatusSet: Collection<TypingStatus>,
        )
    }

    fun interface OnReceiveMessageListener {
        fun onReceived(message: Message)
    }
}
