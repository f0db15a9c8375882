/*
 * Runs call screens end to end against the test backend through the chat and call test kit: calls
 * made from a chat, incoming calls rung by a control request, a matched call, a dummy anchor's
 * call, and the records calls leave in the chat. The helpers read the server's links, one per
 * call, for the signed-in user; connected means the calling group shows, one remote view is
 * attached and the user's link has a startAt other than 0. Screens are closed after each test.
 */
package com.live.rain.rain_call

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.kama.chat.R
import com.live.rain.ChatCallTestKit
import com.live.rain.ChatCallTestKit.idleFor
import com.live.rain.ChatCallTestKit.inputBar
import com.live.rain.ChatCallTestKit.openChat
import com.live.rain.ChatCallTestKit.sendFirstGift
import com.live.rain.ChatCallTestKit.signIn
import com.live.rain.ChatCallTestKit.startedActivity
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.await
import com.live.rain.RainTestServer.serverUser
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_bean.Rain_ConfigBean
import com.live.rain.rain_common.Rain_ConfigKey
import com.live.rain.rain_db.ConversationStore
import com.live.rain.rain_match.Rain_MatchConnectingDialog
import com.live.rain.rain_match.Rain_MatchViewModel
import com.live.rain.rain_im.rain_message.Rain_LiveCallMessage
import com.live.rain.rain_main.Rain_MainViewModel
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_UserManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.rong.imlib.model.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Rain_CallActivityTest {
    @After
    fun closeScreens() = ChatCallTestKit.closeScreens()

    /**
     * A getter, so each use reads the shared backend's state.
     */
    private val state get() = RainTestServer.backend.state
    /**
     * Reads the links under the state's lock, as every other access to the backend state in these
     * tests does.
     */
    private fun myLinks() = synchronized(state) { state.links.values.filter { it.user.userId == Rain_UserManager.userIdRain() } }

    private fun Rain_CallActivity.connected() = mBindingRain.groupCalling.visibility == View.VISIBLE &&
        mBindingRain.flRemote.childCount == 1 && myLinks().singleOrNull()?.startAt != 0L

    /**
     * Returns whatever the callback had set by the time getLatestMessages returned; if it had not
     * answered yet, the result is null.
     */
    private fun latestMessage(targetId: String): Message? {
        var latest: Message? = null
        RongIMClient.getLatestMessages(PRIVATE, targetId, 1, object : RongIMClient.ResultCallback<List<Message>?>() {
            override fun onSuccess(t: List<Message>?) { latest = t?.firstOrNull() }
            override fun onError(errorCode: RongIMClient.ErrorCode?) {}
        })
        return latest
    }

    @Test
    fun callEndsWhenTheGoldRunsOutAfterTheCountdown() {
        signIn(60, true)
        await { Rain_MainViewModel().configRain(it) }
        openChat("100001", "Aria").findViewById<View>(R.id.iv_call).performClick()
        val call = startedActivity(Rain_CallActivity::class.java)
        // Three seconds on, as the user waits, the call can be cancelled and the anchor has not answered yet.
        val start = System.currentTimeMillis()
        waitFor { System.currentTimeMillis() - start >= 3_000 && call.mBindingRain.ivCancelCalling.visibility == View.VISIBLE }
        assertFalse(call.connected())
        waitFor { call.connected() }
        // Connecting charged the balance down to 0, so no further minute is covered.
        assertEquals(0L, serverUser { gold })
        // Keeps the server's clock function so the finally block can restore it.
        val clock = state.now
        try {
            // The server warns a minute on; the call's own 60 s countdown (run on by its progress
            // animation) then ends it, as the gold still does not cover a minute.
            synchronized(state) { state.now = { clock() + 61_000 } }
            waitFor { call.isFinishing }
            assertEquals(View.VISIBLE, call.mBindingRain.groupBalanceLess.visibility)
            waitFor { myLinks().isEmpty() }
        } finally {
            // Restores the clock even when a check fails, since later tests share the backend.
            synchronized(state) { state.now = clock }
        }
    }

    @Test
    fun callWaitsNoTimeToOfferCancelWhenItsConfiguredDelayIsEmpty() {
        signIn(1000, true)
        val config = Rain_AppConfig.configInfoRain
        // Replaces the whole config with one entry whose delay value is empty; the cancel button
        // must then show with no waiting, and the old config is put back after.
        Rain_AppConfig.configInfoRain = listOf(Rain_ConfigBean(Rain_ConfigKey.URI_SELF_CALL_TIME.key, ""))
        openChat("100001", "Aria").findViewById<View>(R.id.iv_call).performClick()
        val call = startedActivity(Rain_CallActivity::class.java)
        idleFor(0)
        assertEquals(View.VISIBLE, call.mBindingRain.ivCancelCalling.visibility)
        Rain_AppConfig.configInfoRain = config
    }

    @Test
    fun callWithoutVipRingsOutAndLeavesItsRecordInTheChat() {
        signIn(0, false)
        openChat("100002", "Priya").findViewById<View>(R.id.iv_call).performClick()
        val call = startedActivity(Rain_CallActivity::class.java)
        // Without VIP no link is made on the server.
        assertTrue(myLinks().isEmpty())
        // After 3 s the balance dialog shows; after 57 s more, 60 s in all, the call gives up,
        // finishes and leaves Call cancel in the chat.
        idleFor(3_000)
        assertTrue(call.supportFragmentManager.fragments.any { it.javaClass.simpleName == "Rain_MyBalanceDialog" })
        idleFor(57_000)
        assertTrue(call.isFinishing)
        assertEquals("Call cancel", (latestMessage("100002")!!.content as Rain_LiveCallMessage).content)
    }

    @Test
    fun refusedCallLeavesItsRecordInTheChat() {
        signIn(1000, true)
        openChat("100007", "Emma").inputBar().getChildAt(2).performClick()
        val call = startedActivity(Rain_CallActivity::class.java)
        waitFor { call.isFinishing }
        val record = latestMessage("100007")!!
        // The record of an outgoing call counts as sent by the user; the refused incoming call's
        // record further down is a received one.
        assertTrue(record.isSent)
        assertEquals("Call rejected", (record.content as Rain_LiveCallMessage).content)
    }

    @Test
    fun incomingCallIsAnswered() {
        signIn(1000, true)
        // The control request makes anchor 1000003 call the signed-in user.
        RainTestServer.control("anchorId" to "1000003", "action" to "incomingCall")
        val call = startedActivity(Rain_CallActivity::class.java)
        assertEquals(View.VISIBLE, call.mBindingRain.groupReceive.visibility)
        call.mBindingRain.ivAnswerCalling.performClick()
        waitFor { call.connected() }
        assertFalse(call.mBindingRain.ivAnswerCalling.isShown)
        // 1000 gold less 80 for the first minute at 80/min gives 920; the gift then takes 10 more,
        // down to 910.
        assertEquals(920L, serverUser { gold })
        assertEquals("80/min", call.mBindingRain.tvPrice.text.toString())
        call.sendFirstGift(call.mBindingRain.ivGift)
        waitFor { call.mBindingRain.tvBalance.text == "910" && call.mBindingRain.giftAnimLayout.childCount == 1 }
    }

    @Test
    fun matchedCallIsConnectedAtOnceAtTheMatchPrice() {
        signIn(1000, true)
        // Both view-model requests are answered before the connecting dialog is shown with the
        // match.
        val match = await { Rain_MatchViewModel().matchAnchorRain(it) }!!
        await<Boolean> { Rain_MatchViewModel().fainLinkRain(match.linkAppId, match.linkUserId, match.cname, it) }
        // A bare host activity gives the dialog a fragment manager to show in.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Rain_MatchConnectingDialog().apply { arguments = bundleOf("match_info" to match) }.show(host.supportFragmentManager, null)
        val call = startedActivity(Rain_CallActivity::class.java)
        // The price shown is the match's price.
        waitFor { call.connected() && call.mBindingRain.tvPrice.text == "${match.price}/min" }
    }

    @Test
    fun dummyAnchorsMessageIsReadAndItsCallIsTakenByItsRealAnchorWhoseChatItBecomes() {
        signIn(1000, true)
        // The control request makes dummy anchor 1000009 send a chat message, which arrives under
        // chat id 100009.
        RainTestServer.control("anchorId" to "1000009", "action" to "chat")
        waitFor { latestMessage("100009") != null }
        val chat = openChat("100009", "Mia")
        // readMsgIds is the server's live list, so the wait below reads it again under the lock.
        val read = serverUser { readMsgIds }
        waitFor { synchronized(state) { read.isNotEmpty() } }
        // The id the server marked read is one the local conversation store holds.
        assertNotNull(ConversationStore.getInstance().findByMsgId(read.single()))

        RainTestServer.control("anchorId" to "1000009", "action" to "incomingCall")
        val call = startedActivity(Rain_CallActivity::class.java)
        call.mBindingRain.ivAnswerCalling.performClick()
        waitFor { call.connected() }
        // The call rung by the dummy is linked to the real anchor 1000001.
        assertEquals("1000001", myLinks().single().anchor.userId)
        // The open chat now targets the real anchor's chat id 100001 rather than 100009.
        assertEquals("100001", chat.intent.getStringExtra("targetId"))
    }

    @Test
    fun refusedIncomingCallEndsWithItsRecordInTheChat() {
        signIn(1000, true)
        RainTestServer.control("anchorId" to "1000004", "action" to "incomingCall")
        val call = startedActivity(Rain_CallActivity::class.java)
        call.mBindingRain.ivRefuseCalling.performClick()
        // Refusing finishes the screen at once; the server link ending and the record arriving
        // come later, so they are waited for.
        assertTrue(call.isFinishing)
        waitFor { myLinks().isEmpty() && latestMessage("100004") != null }
        val record = latestMessage("100004")!!
        assertFalse(record.isSent)
        assertEquals("Call rejected", (record.content as Rain_LiveCallMessage).content)
    }
}
