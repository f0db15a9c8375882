// Stand-in for the IM SDK (no network): where the app hands the chat its click listener.
package io.rong.imkit

import io.rong.imkit.config.ConversationClickListener

object RongIM {
    var clickListener: ConversationClickListener? = null
        private set

    fun setConversationClickListener(listener: ConversationClickListener?) {
        clickListener = listener
    }
}
