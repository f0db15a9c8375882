package com.live.rain

import android.Manifest
import android.app.Activity
import android.os.Looper
import com.kama.chat.R
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.live.rain.rain_im.Rain_GiftDialogFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.live.rain.RainTestServer.await
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_manager.Rain_CallManager
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_im.Rain_ConversationActivity
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.RongIMClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** A signed-in user with its chat and push channel open, as the main screen leaves them, for the chat and call screens. */
object ChatCallTestKit {
    val app get() = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    /** A new user with this gold (VIP or not), its account known, chat session and push channel open, no chats. */
    fun signIn(gold: Long, vip: Boolean) {
        Rain_CallManager.callingRain = false
        RongIMClient.getConversationList().forEach { RongIMClient.removeConversation(it.conversationType, it.targetId) }
        RainTestServer.signInNewUser()
        val state = RainTestServer.backend.state
        RainTestServer.endCalls()
        synchronized(state) {
            state.users.getValue(Rain_UserManager.userIdRain()).apply {
                this.gold = gold
                if (vip) vipUntil = state.now() + 86_400_000
            }
            state.lastUser = null
        }
        await { Rain_BalanceViewModel().getAccountDetailRain(it) }
        Rain_IMManager.connectRain()
        Rain_SocketManager.checkSocketConnect()
        waitFor { synchronized(state) { state.lastUser?.userId == Rain_UserManager.userIdRain() } }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /** Starts the activity the app asked for last. */
    fun <T : Activity> startedActivity(type: Class<T>): T {
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == type.name }
        return Robolectric.buildActivity(type, shadowOf(app).nextStartedActivity).setup().also { screens += it }.get()
    }

    /**
     * Closes the screens a test opened and ends its calls, so that none of them meets a later test;
     * the looper runs what their ending posted (a collector left mid-dispatch would hold its flow).
     */
    fun closeScreens() {
        screens.forEach { it.get().finish(); it.destroy() }
        screens.clear()
        RainTestServer.endCalls()
        idleFor(0)
    }

    /** Opens the chat with this anchor the way the anchor screens do. */
    fun openChat(vsId: String, nickname: String): Rain_ConversationActivity {
        Rain_IMManager.setAnchorUserInfoRain(vsId, nickname, null)
        RouteUtils.routeToConversationActivity(app, ConversationIdentifier(Conversation.ConversationType.PRIVATE, vsId))
        return startedActivity(Rain_ConversationActivity::class.java).also { idleFor(0) }
    }

    /** Lets the app's clock run on by ms, running what falls due. */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The chat fragment of a chat screen. */
    fun Rain_ConversationActivity.chat() = supportFragmentManager.findFragmentById(R.id.fl_container) as ConversationFragment

    /** The chat's input bar: text box, send button, then the app's buttons. */
    fun Rain_ConversationActivity.inputBar() = (chat().requireView() as LinearLayout).getChildAt(1) as LinearLayout

    /** The texts the chat shows, oldest first. */
    fun shownTexts(fragment: ConversationFragment) = shownTextViews(fragment).map { it.text.toString() }

    fun shownTextViews(fragment: ConversationFragment): List<TextView> {
        val list = (fragment.requireView() as LinearLayout).getChildAt(0) as RecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 320, 2000)
        return (0 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView as LinearLayout
            (0 until row.childCount).map(row::getChildAt).filterIsInstance<TextView>().single()
        }
    }

    /** Opens the gift dialog with button and sends its first gift. */
    fun FragmentActivity.sendFirstGift(button: View): Rain_GiftDialogFragment {
        button.performClick()
        idleFor(0)
        val dialog = supportFragmentManager.fragments.filterIsInstance<Rain_GiftDialogFragment>().single()
        waitFor { dialog.mBindingRain.rvGift.adapter!!.itemCount == 3 }
        dialog.mBindingRain.tvSend.performClick()
        return dialog
    }
}
