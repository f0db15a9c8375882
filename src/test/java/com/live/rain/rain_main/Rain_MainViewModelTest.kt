/*
 * Signs in through the main view model and checks what follows over the test server. An anchor's
 * chat should arrive on the push channel and add unread messages. The daily sign-in award should
 * raise the account's gold. An incoming call should start a call screen.
 */
package com.live.rain.rain_main

import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.await
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_manager.Rain_CallManager
import com.live.rain.rain_manager.Rain_UserManager
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Rain_MainViewModelTest {
    @Test
    fun signInOpensThePushChannelOfChatsAwardsAndCalls() {
        RainTestServer.backend
        Rain_UserManager.userInfoRain = null
        val main = Rain_MainViewModel()
        main.refreshTokenRain()
        waitFor { Rain_UserManager.tokenRain() != null }
        // An anchor's chat comes over the push channel (asked again until the channel is open).
        val unread = RongIMClient.getTotalUnreadCount()
        val toChat = mutableListOf<String>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { Rain_CallManager.toChatFlowRain.collect { toChat += it } }
        var tries = 0
        waitFor {
            // Resent every 150 tries until the push channel is open and a chat arrives.
            if (tries++ % 150 == 0) RainTestServer.control("userId" to Rain_UserManager.userIdRain(), "anchorId" to "1000003", "action" to "chat")
            toChat.isNotEmpty()
        }
        job.cancel()
        assertTrue(RongIMClient.getTotalUnreadCount() > unread)

        val account = await { Rain_BalanceViewModel().getAccountDetailRain(it) }!!
        assertFalse(account.vip)
        val gold = account.userGold
        // The daily sign-in list holds seven awards.
        assertEquals(7, await { main.queryDailySignInRain(false, it) }!!.size)
        val award = await { main.dailySignInRain(it) }!!
        // The balance rises by the award's value, for example from 0 to 10 for a 10-gold award.
        waitFor { Rain_UserManager.userGoldRain == gold + award.goodsValue }

        RainTestServer.control("userId" to Rain_UserManager.userIdRain(), "anchorId" to "1000003", "action" to "incomingCall")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        // An incoming call starts an activity with callType 1.
        assertEquals(1, app.nextStartedActivity.getIntExtra("callType", -1))
    }
}
