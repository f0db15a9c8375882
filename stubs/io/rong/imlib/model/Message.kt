// Stand-in for the IM SDK (no network): one stored chat message.
package io.rong.imlib.model

class Message(
    val conversationType: Conversation.ConversationType,
    val targetId: String,
    val senderUserId: String?,
    val content: MessageContent,
    /** True for a message this user sent, false for one received from the target. */
    val isSent: Boolean,
    val sentTime: Long = System.currentTimeMillis(),
)
