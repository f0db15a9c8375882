package com.live.rain.rain_main

import backend.Call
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Rain_MainViewModelTest {
    @Test
    fun signInOpensThePushChannelThatCarriesTheDailyAward() {
        RainTestServer.backend
        Rain_UserManager.userInfoRain = null
        val main = Rain_MainViewModel()
        main.refreshTokenRain()
        waitFor { Rain_UserManager.tokenRain() != null }
        val account = await { Rain_BalanceViewModel().getAccountDetailRain(it) }!!
        assertFalse(account.vip)
        val gold = account.userGold

        assertEquals(7, await { main.queryDailySignInRain(false, it) }!!.size)
        val award = await { main.dailySignInRain(it) }!!
        waitFor { Rain_UserManager.userGoldRain == gold + award.goodsValue }

        val state = RainTestServer.backend.state
        synchronized(state) { state.control(Call(mapOf("anchorId" to "1000003", "action" to "incomingCall"), null)) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        assertEquals(1, app.nextStartedActivity.getIntExtra("callType", -1))

        val unread = RongIMClient.getTotalUnreadCount()
        val toChat = mutableListOf<String>()
        val job = CoroutineScope(Dispatchers.Unconfined).launch { Rain_CallManager.toChatFlowRain.collect { toChat += it } }
        synchronized(state) { state.control(Call(mapOf("anchorId" to "1000003", "action" to "chat", "content" to "Hello"), null)) }
        waitFor { toChat.isNotEmpty() }
        job.cancel()
        assertEquals(unread + 1, RongIMClient.getTotalUnreadCount())
    }
}
