// Stand-in for the IM SDK (no network): clicks in the chat's message list; true means the app handled it.
package io.rong.imkit.config

import android.content.Context
import android.view.View
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

interface ConversationClickListener {
    fun onUserPortraitClick(
        context: Context?, conversationType: Conversation.ConversationType?, user: UserInfo?, targetId: String?,
    ): Boolean

    fun onUserPortraitLongClick(
        context: Context?, conversationType: Conversation.ConversationType?, user: UserInfo?, targetId: String?,
    ): Boolean

    fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean
    fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean
    fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean
    fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean
}
