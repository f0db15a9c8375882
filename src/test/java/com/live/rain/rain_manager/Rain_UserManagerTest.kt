/*
 * Checks that the user manager's VIP flag and gold follow the account and the balance-change
 * pushes sent through the socket manager. It also checks that the link-card flow announces only
 * link-card changes.
 */
package com.live.rain.rain_manager

import com.live.rain.rain_bean.Rain_AccountDetailBean
import com.live.rain.rain_bean.Rain_UserCardInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Rain_UserManagerTest {
    private fun cards(link: Int, match: Int) = Rain_UserCardInfo().apply {
        linkCardNum = link
        matchCardNum = match
    }

    @Test
    fun vipAndGoldFollowTheAccountAndTheBalancePush() {
        Rain_UserManager.setAccountInfoRain(null)
        // With no account, the balance push leaves the gold at 0.
        Rain_SocketManager.dispatchRain("""{"type":"balanceChange","data":{"userGold":20}}""")
        assertFalse(Rain_UserManager.isVipRain())
        assertEquals(0L, Rain_UserManager.userGoldRain)

        Rain_UserManager.setAccountInfoRain(Rain_AccountDetailBean(userGold = 50, vip = true))
        assertTrue(Rain_UserManager.isVipRain())
        // The account carries no payment, so the user counts as not having paid.
        assertFalse(Rain_UserManager.hasPayRain())
        Rain_SocketManager.dispatchRain("""{"type":"balanceChange","data":{"userGold":20}}""")
        // The push replaces the account's 50.
        assertEquals(20L, Rain_UserManager.userGoldRain)
    }

    @Test
    fun onlyAChangedLinkCardCountIsAnnounced() = runBlocking {
        Rain_UserManager.userCardInfoRain = cards(0, 0)
        val changes = mutableListOf<Boolean>()
        val job = launch(Dispatchers.Unconfined) { Rain_UserManager.linkCardNumChangeFlowRain.collect { changes += it } }
        // Only the match card count changes here, which the test's name says is not announced.
        Rain_UserManager.userCardInfoRain = cards(0, 3)
        Rain_UserManager.userCardInfoRain = cards(2, 3)
        Rain_UserManager.userCardInfoRain = null
        job.cancel()
        // Two announcements are expected across the three assignments.
        assertEquals(2, changes.size)
    }
}
