// Stand-in for the IM SDK (no network): a conversation with one target, its newest message and unread count.
package io.rong.imlib.model

class Conversation(val conversationType: ConversationType, val targetId: String) {
    var unreadMessageCount = 0
        internal set
    var latestMessage: Message? = null
        internal set

    enum class ConversationType { PRIVATE }
}
