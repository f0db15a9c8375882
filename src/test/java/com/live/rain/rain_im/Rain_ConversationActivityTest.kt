/*
 * Exercises the chat screen against the test server. It covers sending a message, an anchor's
 * reply with the typing tip in the title, gifts that cost gold, the status dot, opening profiles
 * and links, the balance dialog when gold is lacking, and blocking. Each test signs in through
 * ChatCallTestKit and opens the chat with one anchor. Every screen is closed afterwards so the
 * next test starts clean.
 */
package com.live.rain.rain_im

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.kama.chat.R
import com.live.rain.ChatCallTestKit
import com.live.rain.ChatCallTestKit.app
import com.live.rain.ChatCallTestKit.chat
import com.live.rain.ChatCallTestKit.idleFor
import com.live.rain.ChatCallTestKit.inputBar
import com.live.rain.ChatCallTestKit.openChat
import com.live.rain.ChatCallTestKit.sendFirstGift
import com.live.rain.ChatCallTestKit.shownTextViews
import com.live.rain.ChatCallTestKit.shownTexts
import com.live.rain.ChatCallTestKit.signIn
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.serverUser
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_common.Rain_H5Activity
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_UserManager
import io.rong.imlib.RongIMClient
import io.rong.message.TextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Rain_ConversationActivityTest {
    @After
    fun closeScreens() = ChatCallTestKit.closeScreens()

    /**
     * Every test uses the same conversation id and expects "Aria" as the title.
     */
    private fun openChat() = openChat("100001", "Aria")

    private fun Rain_ConversationActivity.title() = findViewById<TextView>(R.id.tv_title_left).text.toString()

    @Test
    fun sentMessageIsShownAndTheAnchorsReplyComesAfterTyping() {
        signIn(0, false)
        val chat = openChat()
        assertEquals("Aria", chat.title())
        val bar = chat.inputBar()
        (bar.getChildAt(0) as EditText).setText("hello")
        bar.getChildAt(1).performClick()
        assertEquals(listOf("hello"), shownTexts(chat.chat()))

        RainTestServer.control("anchorId" to "1000001", "action" to "chat", "content" to "hi there")
        // While the anchor types, the title shows the input tip instead of the anchor's name.
        waitFor { chat.title() == chat.getString(R.string.str_conversation_tip_input) }
        // idleFor runs the looper inside the wait so the reply can be delivered and bound before
        // the count is checked.
        waitFor { idleFor(50); shownTexts(chat.chat()).size == 2 }
        assertEquals(listOf("hello", "hi there"), shownTexts(chat.chat()))
        // Two seconds after the typing, the title is back to the anchor's name.
        idleFor(2000)
        assertEquals("Aria", chat.title())
        // The reply arrived while the chat was open, so nothing is left unread.
        assertEquals(0, RongIMClient.getTotalUnreadCount())
    }

    @Test
    fun giftIsSentAndTheGoldGoesDown() {
        // Starts with 100 gold; the first gift leaves 90, so it costs 10 here.
        signIn(100, false)
        val chat = openChat()
        val dialog = chat.sendFirstGift(chat.findViewById(R.id.iv_gift))
        // Waits both for the local balance and for the gift dialog to go away after sending.
        waitFor { Rain_UserManager.userGoldRain == 90L && !dialog.isAdded }
        assertEquals(90L, serverUser { gold })
    }

    @Test
    fun headOpensTheProfileLinksOpenTheirPagesAndTheDotFollowsTheAnchor() {
        signIn(0, true)
        Rain_IMManager.addLocalReceiveMsgRain("100001", TextMessage.obtain("see https://example.com/a"))
        Rain_IMManager.addLocalReceiveMsgRain("100001", TextMessage.obtain("rate https://play.google.com/store/apps/details?id=x"))
        val chat = openChat()
        val dot = chat.findViewById<View>(R.id.v_person_status)
        waitFor { dot.visibility == View.VISIBLE }
        assertEquals(R.drawable.shape_dot_online_white, shadowOf(dot.background).createdFromResId)
        val state = RainTestServer.backend.state
        // The server state is shared with the server's own threads, so the push is made under its
        // lock.
        synchronized(state) { state.push(null, "anchorState", mapOf("id" to 100001, "status" to 1)) }
        // An anchor status of 1 switches the dot to the busy drawable.
        waitFor { shadowOf(dot.background).createdFromResId == R.drawable.shape_dot_busy_white }

        chat.findViewById<View>(R.id.iv_title_header).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("1000001", shadowOf(app).nextStartedActivity.getStringExtra("targetUserId"))
        // Destructuring takes the first two shown text views, which are the two received links,
        // and clicking each starts one activity.
        val (web, store) = shownTextViews(chat.chat()).map { it.performClick(); shadowOf(chat).nextStartedActivity }
        assertEquals(Rain_H5Activity::class.java.name to "https://example.com/a", web.component?.className to web.getStringExtra("url"))
        // The Play link goes to the store app's package instead of the in-app browser.
        assertEquals("com.android.vending", store.`package`)
    }

    @Test
    fun giftWithoutGoldOpensTheBalanceDialog() {
        signIn(0, false)
        val chat = openChat()
        chat.findViewById<android.view.View>(R.id.iv_gift).performClick()
        // Runs pending main-looper work so the fragment transaction is done before the fragments
        // are listed.
        idleFor(0)
        val shown = chat.supportFragmentManager.fragments.map { it.javaClass.simpleName }
        assertTrue(shown.toString(), "Rain_GiftDialogFragment" !in shown && shown.any { it.contains("Balance") })
    }

    @Test
    fun blockClosesTheChatAndDropsIt() {
        signIn(0, false)
        val chat = openChat()
        Rain_IMManager.addLocalReceiveMsgRain("100001", io.rong.message.TextMessage.obtain("hi"))
        // Waits for the title header to show after the received message before using the menu.
        waitFor { chat.findViewById<android.view.View>(R.id.iv_title_header).visibility == android.view.View.VISIBLE }
        chat.findViewById<android.view.View>(R.id.iv_right).performClick()
        // The block entry lives in the popup that the right-hand button opened.
        shadowOf(app).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tv_block).performClick()
        waitFor { chat.isFinishing }
        assertTrue(serverUser { "1000001" in blocked })
        // Blocking also removes the conversation from the IM client's list.
        waitFor { RongIMClient.getConversationList().isEmpty() }
    }
}
