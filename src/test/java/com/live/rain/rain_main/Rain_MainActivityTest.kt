package com.live.rain.rain_main

import android.view.View
import com.live.rain.RainTestServer
import com.live.rain.rain_anchor.waitWithClockRain
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_AppManager
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class Rain_MainActivityTest {
    private val controller = Robolectric.buildActivity(Rain_MainActivity::class.java)

    private fun openMainRain(): Rain_MainActivity {
        RainTestServer.backend
        Rain_UserManager.userInfoRain = null
        val activity = controller.setup().get()
        waitWithClockRain { Rain_UserManager.tokenRain() != null }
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
        val activity = openMainRain()
        val binding = activity.mBindingRain
        val pages = { (0 until 5).map { activity.supportFragmentManager.findFragmentByTag("f$it")?.javaClass?.simpleName } }
        waitWithClockRain { null !in pages() }
        assertEquals(listOf("Rain_MatchFragment", "Rain_GameListFragment", "Rain_AnchorListFragment", "Rain_MessageFragment", "Rain_MineFragment"), pages())
        binding.flMine.performClick()
        assertEquals(Rain_MainActivity.TAB_POS_MINE, binding.vpMain.currentItem)
        assertEquals(View.GONE, binding.ivMine.visibility)

        // The explore list's empty view asks for matching: the home tab comes up.
        Rain_IMManager.toMatchFlowRain.tryEmit(true)
        waitWithClockRain { binding.vpMain.currentItem == Rain_MainActivity.TAB_POS_HOME }
        Rain_IMManager.imUnreadCountRain.tryEmit(3)
        waitWithClockRain { binding.tvUnreadCount.visibility == View.VISIBLE }
        assertEquals("3", binding.tvUnreadCount.text.toString())
    }

    @Test
    fun aLinkCardShowsTheFreeCardGuideWithTheMaskOnce() {
        Rain_UserManager.userCardInfoRain = null
        Rain_AppConfig.setLinkFreeCardShowTimesRain(0)
        val activity = openMainRain()
        RainTestServer.backend.state.users.getValue(Rain_UserManager.userIdRain()).linkCardNum = 1
        Rain_AppManager.updateMatchCardNumRain(true)
        waitWithClockRain { activity.mBindingRain.groupFreeCard.visibility == View.VISIBLE }
        // POPULAR_GUIDE 1: the mask shows with it, on the anchor tab, and only the first time.
        assertEquals(View.VISIBLE, activity.mBindingRain.viewMask.visibility)
        assertEquals(Rain_MainActivity.TAB_POS_ANCHOR, activity.mBindingRain.vpMain.currentItem)
        assertEquals(1, Rain_AppConfig.getLinkFreeCardShowTimesRain())
        activity.mBindingRain.viewMask.performClick()
        assertEquals(View.GONE, activity.mBindingRain.groupFreeCard.visibility)
    }

    @Test
    fun aNewerVersionAsksForTheUpdate() {
        val state = RainTestServer.backend.state
        val config = state.seed.config
        state.seed.config = config.filter { it["key"] != "APP_VERSION" } + mapOf("key" to "APP_VERSION", "value" to "1.0.1_1")
        try {
            val activity = openMainRain()
            waitWithClockRain { activity.supportFragmentManager.findFragmentByTag("Rain_UpdateDialog") != null }
            val dialog = activity.supportFragmentManager.findFragmentByTag("Rain_UpdateDialog") as Rain_UpdateDialog
            assertEquals("1.0.1", dialog.mBindingRain.tvVersionNew.text.toString())
            assertEquals(View.GONE, dialog.mBindingRain.ivClose.visibility)
            assertFalse(dialog.isCancelable)
        } finally {
            state.seed.config = config
        }
    }
}
