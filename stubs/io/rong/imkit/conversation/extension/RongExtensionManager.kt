// Stand-in for the IM SDK (no network): the actions the app adds to the chat's input bar.
package io.rong.imkit.conversation.extension

import android.content.Context
import androidx.fragment.app.Fragment

object RongExtensionManager {
    var config = ExtensionConfig()
        private set

    fun getInstance() = this

    fun setExtensionConfig(config: ExtensionConfig) {
        this.config = config
    }
}

/** What the app puts beside the input box; by default nothing. */
open class ExtensionConfig {
    open fun getPlugins(context: Context): List<ExtensionPlugin> = emptyList()
}

/** One input-bar button: its label and what a tap on it does in the chat [Fragment]. */
class ExtensionPlugin(val title: String, val onClick: (Fragment) -> Unit)
