/*
 * Adds a call button to the chat input bar that asks for a call to this conversation's target.
 */
package com.live.rain.rain_im

import android.content.Context
import com.kama.chat.R
import com.live.rain.rain_manager.Rain_IMManager
import io.rong.imkit.conversation.extension.ExtensionConfig
import io.rong.imkit.conversation.extension.ExtensionPlugin

/**
 * 会话输入栏扩展：视频通话按钮，会话页收到后对 targetId 发起通话
 */
class Rain_RExtensionConfig(private val targetIdRain: String?) : ExtensionConfig() {
    override fun getPlugins(context: Context): List<ExtensionPlugin> =
        listOf(ExtensionPlugin(context.getString(R.string.str_conversation_plugin_call)) {
            // Tapping emits the target id on the start-call flow; a null id goes out as an empty
            // string.
            Rain_IMManager.startCallFlowRain.tryEmit(targetIdRain.orEmpty())
        })
}
