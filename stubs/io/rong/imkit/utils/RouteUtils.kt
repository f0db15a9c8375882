// Stand-in for the IM SDK (no network): opens the app's chat screen for a conversation.
package io.rong.imkit.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.ConversationIdentifier

object RouteUtils {
    fun routeToConversationActivity(context: Context, identifier: ConversationIdentifier) {
        val intent = Intent().setClassName(context, "com.live.rain.rain_im.Rain_ConversationActivity")
            .putExtra("targetId", identifier.targetId)
            .putExtra("ConversationIdentifier", identifier)
            .putExtra("nickname", RongUserInfoManager.getInstance().getUserInfo(identifier.targetId)?.name)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
