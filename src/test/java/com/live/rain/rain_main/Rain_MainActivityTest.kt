/*
 * Starts the main screen against the test server and follows what happens after a guest sign-in.
 * It covers the five tabs, the permission request and the analytics helpers. It also covers the
 * push channel's reconnection, the rating and anchor offers on resume, the VIP gold offer and its
 * purchase, the free link card guide, and the forced update dialog. Each test opens the screen
 * through openMainRain, which clears the saved user so a fresh sign-in runs, and the screen is
 * destroyed afterwards. Choreographer frames stay paused throughout.
 */
package com.live.rain.rain_main

import analytics.AnalyticsManager
import android.Manifest
import android.os.Looper
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_AppManager
import com.live.rain.rain_game.Rain_GameListFragment
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_anchor.Rain_LuckyVipGiftDialog
import com.live.rain.rain_mine.rain_adapter.Rain_BalanceAdapter
import com.live.rain.rain_mine.rain_dialog.Rain_MyBalanceDialog
import com.live.rain.rain_mine.rain_dialog.Rain_PaymentMethodDialog
import com.live.rain.rain_mine.rain_dialog.SubscribeVipDialogFragment
import com.live.rain.rain_utils.Rain_MMKVUtils
import com.live.rain.rain_widget.Rain_CustomEmptyView
import okhttp3.WebSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Rain_MainActivityTest {
    /**
     * Built once per test instance: openMainRain creates and resumes it, and closeRain destroys
     * it.
     */
    private val controller = Robolectric.buildActivity(Rain_MainActivity::class.java)

    private fun openMainRain(): Rain_MainActivity {
        // Reads the backend only so the test server exists before the activity signs in.
        RainTestServer.backend
        // With no saved user info the screen signs in anew, and the wait below ends once a token
        // exists.
        Rain_UserManager.userInfoRain = null
        val activity = controller.setup().get()
        waitFor(50) { Rain_UserManager.tokenRain() != null }
        return activity
    }

    /** The home page animates endlessly: frames run only on the test's clock. */
    @Before
    fun framesOnTheClockRain() = ShadowChoreographer.setPaused(true)

    @After
    fun closeRain() {
        controller.destroy()
    }

    @Test
    fun guestSignInOpensTheFiveTabs() {
        // Cleared first so the screen event checked below comes from this test.
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.clear()
        val activity = openMainRain()
        val binding = activity.mBindingRain
        // A ViewPager2 fragment adapter tags its fragments "f" plus the item id, here positions 0
        // to 4.
        val pages = { (0 until 5).map { activity.supportFragmentManager.findFragmentByTag("f$it")?.javaClass?.simpleName } }
        waitFor(50) { null !in pages() }
        assertEquals(listOf("Rain_MatchFragment", "Rain_GameListFragment", "Rain_AnchorListFragment", "Rain_MessageFragment", "Rain_MineFragment"), pages())
        assertTrue((activity.supportFragmentManager.findFragmentByTag("f1") as Rain_GameListFragment).mBindingRain.root.getChildAt(0) is Rain_CustomEmptyView)
        // Starting the main screen asks for camera and microphone together.
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // A second main screen (as after a new sign-in) keeps one helper of each kind.
        Robolectric.buildActivity(Rain_MainActivity::class.java).setup().destroy()
        // Even after two main screens, exactly these two helpers are registered.
        assertEquals(listOf("AliYunLogHelper", "FirebaseLogHelper"), AnalyticsManager.logHelpers.map { it.javaClass.simpleName })
        assertTrue(FirebaseAnalytics.getInstance(activity).events.any { it.second?.getString("content") == "{\"screen\":\"MainActivity\"}" })
        binding.flMine.performClick()
        assertEquals(Rain_MainActivity.TAB_POS_MINE, binding.vpMain.currentItem)
        // While the mine tab is selected, its icon view is hidden.
        assertEquals(View.GONE, binding.ivMine.visibility)

        // The explore list's empty view asks for matching: the home tab comes up.
        Rain_IMManager.toMatchFlowRain.tryEmit(true)
        waitFor(50) { binding.vpMain.currentItem == Rain_MainActivity.TAB_POS_HOME }
    }

    @Test
    fun theLostPushChannelIsBackIn30SecondsAndAnAnchorsChatOpensOnTheNewsTab() {
        val activity = openMainRain()
        // The socket sits in a private static field, so reflection reads it with a null receiver.
        val socket = Rain_SocketManager::class.java.getDeclaredField("socketRain").apply { isAccessible = true }
        waitFor(50) { socket.get(null) != null }
        (socket.get(null) as WebSocket).cancel()
        // Once the socket is cancelled, the manager clears the field, which marks the channel as
        // lost.
        waitFor(50) { socket.get(null) == null }
        // Thirty seconds of main-looper time let the reconnection run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var tries = 0
        var chat = false
        waitFor(50) {
            // The chat request is sent again every 50 tries, since the channel may still be
            // reconnecting when the first one goes out.
            if (tries++ % 50 == 0) RainTestServer.control("userId" to Rain_UserManager.userIdRain(), "anchorId" to "1000003", "action" to "chat")
            // Drains every started activity so none is looked at twice; any one for target
            // "100003" sets chat.
            generateSequence { app.nextStartedActivity }.forEach { chat = chat || it.getStringExtra("targetId") == "100003" }
            chat
        }
        assertEquals(Rain_MainActivity.TAB_POS_NEWS, activity.mBindingRain.vpMain.currentItem)
        waitFor(50) { activity.mBindingRain.tvUnreadCount.visibility == View.VISIBLE }
    }

    @Test
    fun resumeOffersTheRatingAndAfterTheLuckyGiftAnAnchor() {
        // Today's offer was made already, so the start makes none; the user has not rated yet.
        Rain_MMKVUtils.getInstance().run {
            // Days since the epoch are the milliseconds divided by 86,400,000, so any time during
            // day 20,000 gives 20,000. Storing today's number marks the daily anchor offer as
            // already made.
            putInt("recommend_anchor_day", (System.currentTimeMillis() / 86_400_000L).toInt())
            putBoolean("starCommentDone", false)
        }
        val activity = openMainRain()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var offers = 0
        // Counts started activities with callMode 1, which is the anchor offer, adding to the same
        // total on each call. nextStartedActivity removes each one, so none is counted twice.
        val offered = { generateSequence { app.nextStartedActivity }.forEach { if (it.getIntExtra("callMode", -1) == 1) offers++ }; offers }
        Rain_UserManager.setShowLuckyGiftBalanceRain(true)
        Rain_AppConfig.setNeedShowStarComment(true)
        Rain_AppConfig.linkSuccess = true
        try {
            // Pausing and resuming runs the screen's resume checks with the flags set above.
            controller.pause().resume()
            waitFor(50) { offered() == 1 }
            waitFor(50) { activity.supportFragmentManager.fragments.any { it is Rain_StarCommentDialog } }
        } finally {
            // linkSuccess is global state, so it is reset even when a wait fails.
            Rain_AppConfig.linkSuccess = false
        }
    }

    @Test
    fun closingTheGoldOfferOffersTheLuckyVipGiftThenAnAnchorAndBuyingItEndsTheOffer() {
        // Today's anchor was offered already: only the lucky gift's way back offers one.
        Rain_MMKVUtils.getInstance().putInt("recommend_anchor_day", (System.currentTimeMillis() / 86_400_000L).toInt())
        val activity = openMainRain()
        val fm = activity.supportFragmentManager
        // Waits for a fragment with the given tag, then returns it.
        val shown = { tag: String -> waitFor(50) { fm.findFragmentByTag(tag) != null }; fm.findFragmentByTag(tag)!! }
        val offer = shown("SubscribeVipDialogFragment") as SubscribeVipDialogFragment
        assertEquals("45%OFF", offer.mBindingRain.ivOffset.text.toString())
        // Closing the gold offer brings up the lucky VIP gift dialog.
        offer.mBindingRain.ivClose.performClick()
        (shown("Rain_LuckyVipGiftDialog") as Rain_LuckyVipGiftDialog).mBindingRain.tvGot.performClick()
        val gold = (shown("Rain_MyBalanceDialog") as Rain_MyBalanceDialog).mBindingRain.rvBalance.adapter as Rain_BalanceAdapter
        waitFor(50) { gold.data.isNotEmpty() }
        // The balance list reached from the lucky gift leaves out the offer's own item.
        assertFalse(gold.data.any { it.configId == "only_gold_300" })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        controller.pause().resume()
        // Resuming after the lucky gift offers an anchor call (callMode 1).
        waitFor(50) { generateSequence { app.nextStartedActivity }.any { it.getIntExtra("callMode", -1) == 1 } }

        // Asks for the offer again; it shows because nothing has been bought yet.
        activity.getBeanData()
        val again = shown("SubscribeVipDialogFragment") as SubscribeVipDialogFragment
        again.mBindingRain.tvBuy.performClick()
        val pay = shown("Rain_PaymentMethodDialog") as Rain_PaymentMethodDialog
        // The payment dialog lists one channel before paying.
        waitFor(50) { pay.mBindingRain.rvPayChannel.adapter!!.itemCount == 1 }
        RainTestServer.payNextInStore("only_gold_300")
        pay.mBindingRain.tvPay.performClick()
        // Buying closes the offer and makes the user VIP.
        waitFor(50) { fm.findFragmentByTag("SubscribeVipDialogFragment") == null && Rain_UserManager.isVipRain() }
        // The purchase's VIP day over, still no offer: it was bought.
        RainTestServer.serverUser { vipUntil = 0L }
        // The cached account is cleared so the next fetch reads the expired VIP state.
        Rain_UserManager.setAccountInfoRain(null)
        activity.getBeanData()
        waitFor(50) { Rain_UserManager.getAccountInfoRain()?.vip == false }
        // Idles so that any dialog the fetch would show is added before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, fm.findFragmentByTag("SubscribeVipDialogFragment"))
    }

    @Test
    fun aLinkCardShowsTheFreeCardGuideWithTheMaskOnce() {
        Rain_UserManager.userCardInfoRain = null
        // No showings so far, so the guide may show.
        Rain_AppConfig.setLinkFreeCardShowTimesRain(0)
        val activity = openMainRain()
        RainTestServer.serverUser { linkCardNum = 1 }
        // Asks the client to re-read the card counts now that the server holds one link card.
        Rain_AppManager.updateMatchCardNumRain(true)
        waitFor(50) { activity.mBindingRain.groupFreeCard.visibility == View.VISIBLE }
        // POPULAR_GUIDE 1: the mask shows with it, on the anchor tab, and only the first time.
        assertEquals(View.VISIBLE, activity.mBindingRain.viewMask.visibility)
        assertEquals(Rain_MainActivity.TAB_POS_ANCHOR, activity.mBindingRain.vpMain.currentItem)
        // The guide records that it was shown once.
        assertEquals(1, Rain_AppConfig.getLinkFreeCardShowTimesRain())
        activity.mBindingRain.viewMask.performClick()
        assertEquals(View.GONE, activity.mBindingRain.groupFreeCard.visibility)
    }

    @Test
    fun aNewerVersionAsksForTheUpdate() {
        val state = RainTestServer.backend.state
        val config = state.seed.config
        // Replaces the APP_VERSION entry with "1.0.1_1"; the dialog shows the part before the
        // underscore.
        state.seed.config = config.filter { it["key"] != "APP_VERSION" } + mapOf("key" to "APP_VERSION", "value" to "1.0.1_1")
        try {
            val activity = openMainRain()
            waitFor(50) { activity.supportFragmentManager.findFragmentByTag("Rain_UpdateDialog") != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag("Rain_UpdateDialog") as Rain_UpdateDialog
            assertEquals("1.0.1", dialog.mBindingRain.tvVersionNew.text.toString())
            // A forced update: no close button and no cancelling.
            assertEquals(View.GONE, dialog.mBindingRain.ivClose.visibility)
            assertFalse(dialog.isCancelable)
        } finally {
            // The seed is shared by later tests, so the original config is put back.
            state.seed.config = config
        }
    }
}
