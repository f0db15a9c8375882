/*
 * Hosts the anchor list fragment in a bare AppCompatActivity and tests its explore and hot tabs
 * against the backend's seeded anchors: the language filter, pull-to-refresh dropping a blocked
 * anchor, live anchor states, the call button's permission and balance paths, and opening profiles
 * and the rank page. openExploreRain signs in a new user, clears the language filter and
 * removed-anchor ids held in the global app config, adds the fragment and waits until its first
 * page has loaded more than two anchors. Each test gets its own activity, destroyed after it.
 */
package com.live.rain.rain_anchor

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.kama.chat.R
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.await
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_common.Rain_H5Activity
import com.live.rain.rain_main.Rain_MainViewModel
import com.live.rain.rain_bean.Rain_AccountDetailBean
import com.live.rain.rain_bean.rain_socket.Rain_AnchorStateChangeMsg
import com.live.rain.rain_call.Rain_CallActivity
import com.live.rain.rain_manager.Rain_AppConfig
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_dialog.Rain_MyBalanceDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import refresh.RefreshStatus

@RunWith(RobolectricTestRunner::class)
class Rain_AnchorListFragmentTest {
    /**
     * JUnit builds a new instance of the class for each test, so every test starts with a fresh
     * activity.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun closeRain() {
        controller.destroy()
    }

    private fun openExploreRain(): Rain_AnchorListSubFragment {
        RainTestServer.signInNewUser()
        // The app config is global; a filter or removed ids left by another test would narrow the
        // list.
        Rain_AppConfig.filterLangRain = null
        Rain_AppConfig.removeAnchorIdsRain = null
        val anchorList = Rain_AnchorListFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, anchorList).commitNow()
        // f0 is the tag of the pager's first page; the page is created later, so the test waits
        // for it.
        waitFor(50) { anchorList.childFragmentManager.findFragmentByTag("f0") != null }
        val explore = anchorList.childFragmentManager.findFragmentByTag("f0") as Rain_AnchorListSubFragment
        // More than two anchors guarantees the rows at positions 0 and 1 that the tests tap.
        waitFor(50) { explore.rainAnchorAdapter.data.size > 2 }
        return explore
    }

    @Test
    fun exploreShowsTheAnchorsOfTheChosenLanguage() {
        val explore = openExploreRain()
        (activity.supportFragmentManager.fragments[0] as Rain_AnchorListFragment).mBindingRain.ivLang.performClick()
        waitFor(50) { activity.supportFragmentManager.findFragmentByTag("Rain_SelectLangPopWindow") != null }
        val pop = activity.supportFragmentManager.findFragmentByTag("Rain_SelectLangPopWindow") as Rain_SelectLangPopWindow
        waitFor(50) { pop.mBindingRain.rvLang.findViewHolderForAdapterPosition(1) != null }
        // Subscribes before the click: Unconfined runs the coroutine up to first() at once on this
        // thread, so the value the click emits is not missed.
        val sent = CoroutineScope(Dispatchers.Unconfined).async { Rain_AppConfig.anchorFilterFlowRain.first() }
        pop.mBindingRain.rvLang.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.tv_lang).performClick()
        assertEquals("hi", Rain_AppConfig.filterLangRain)
        assertEquals("hi", runBlocking { sent.await() })
        // The expected list comes from the backend's seed, so the test follows whatever anchors
        // the seed holds for hi.
        val hindi = RainTestServer.backend.state.seed.anchors.filter { it.lang == "hi" }.map { it.userId }.sorted()
        waitFor(50) { explore.rainAnchorAdapter.data.map { it.userId }.sorted() == hindi }
        // Resets the global filter for later tests; a failed assertion above skips this.
        Rain_AppConfig.filterLangRain = null
    }

    @Test
    fun pullingTheListDownReloadsItWithoutABlockedAnchor() {
        val explore = openExploreRain()
        val blocked = explore.rainAnchorAdapter.getItem(0).userId!!
        // The anchor is blocked only on the server; the list keeps showing it until it reloads.
        RainTestServer.serverUser { this.blocked += blocked }
        val t = SystemClock.uptimeMillis()
        // A synthetic drag at x 50: down at y 10, moves to 40 and 300, up at 300, 16 ms apart; the
        // 290 px pull starts the refresh the test waits for.
        listOf(10f, 40f, 300f, 300f).forEachIndexed { i, y ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 3 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            explore.mBindingRain.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, 50f, y, 0))
        }
        waitFor(50) { explore.rainAnchorAdapter.data.none { it.userId == blocked } }
        // Once the reload is done the refresh layout is back in its idle state.
        assertEquals(RefreshStatus.None, explore.mBindingRain.refreshLayout.mState)
    }

    @Test
    fun anAnchorsNewStateShowsOnItsRowBelowTheOnlineRow() {
        val explore = openExploreRain()
        Rain_UserManager.setAccountInfoRain(Rain_AccountDetailBean(vip = true))
        val first = explore.rainAnchorAdapter.getItem(0)
        // The state message carries the anchor's vsId, not its userId.
        Rain_SocketManager.anchorStateChangeFlow.tryEmit(Rain_AnchorStateChangeMsg().apply { id = first.vsId; status = 2 })
        waitFor(50) { first.status == 2 }
        // Lays the list out by hand at 320 by 800 so the row at position 0 is bound with the new
        // status.
        val row = explore.mBindingRain.rvAnchor.run { measure(0, 0); layout(0, 0, 320, 800); findViewHolderForAdapterPosition(0)!!.itemView }
        // createdFromResId tells which drawable the background was made from; status 2 shows the
        // offline dot.
        assertEquals(R.drawable.shape_dot_offline_white, shadowOf(row.findViewById<android.view.View>(R.id.view_state).background).createdFromResId)
    }

    @Test
    fun callNeedsTheCameraThenGoldFromAVip() {
        val explore = openExploreRain()
        waitFor(50) { explore.mBindingRain.rvAnchor.findViewHolderForAdapterPosition(1) != null }
        // The same tap is repeated under three states: no camera, camera without VIP, camera with
        // VIP.
        val call = { explore.mBindingRain.rvAnchor.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.iv_call).performClick() }
        call()
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        // The permission request was the only thing started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        call()
        assertEquals(Rain_CallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A VIP whose new account holds no gold gets the balance dialog instead of a call.
        Rain_UserManager.setAccountInfoRain(Rain_AccountDetailBean(vip = true))
        call()
        waitFor(50) { activity.supportFragmentManager.fragments.any { it is Rain_MyBalanceDialog } }
    }

    @Test
    fun theOnlineRowAndTheListOpenTheAnchorsProfile() {
        val explore = openExploreRain()
        val status = explore.mBindingRain.rvStatus
        // The online row also needs a manual layout, here 320 by 100, before its first holder
        // exists; it is redone on each check.
        waitFor(50) { status.run { measure(0, 0); layout(0, 0, 320, 100); findViewHolderForAdapterPosition(0) != null } }
        status.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val online = shadowOf(activity).nextStartedActivity
        assertEquals(Rain_AnchorInfoActivity::class.java.name, online.component!!.className)
        // The first online-row anchor is one whose seed status is 0.
        assertEquals(0, RainTestServer.backend.state.seed.anchors.single { it.userId == online.getStringExtra("targetUserId") }.status)
        waitFor(50) { explore.mBindingRain.rvAnchor.findViewHolderForAdapterPosition(1) != null }
        // The row opens the profile through its cl_container view.
        explore.mBindingRain.rvAnchor.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.cl_container).performClick()
        assertEquals(explore.rainAnchorAdapter.getItem(1).userId, shadowOf(activity).nextStartedActivity.getStringExtra("targetUserId"))
    }

    @Test
    fun hotListsTheStarsAndTheRankOpensItsPage() {
        openExploreRain()
        val anchorList = activity.supportFragmentManager.fragments[0] as Rain_AnchorListFragment
        // Tab 1 is the hot list; its page carries the tag f1.
        anchorList.mBindingRain.tabLayout.getChildAt(1).performClick()
        waitFor(50) { anchorList.childFragmentManager.findFragmentByTag("f1") != null }
        val hot = anchorList.childFragmentManager.findFragmentByTag("f1") as Rain_AnchorListSubFragment
        val stars = RainTestServer.backend.state.seed.anchors.filter { it.star }.map { it.userId }.sorted()
        waitFor(50) { hot.rainAnchorAdapter.data.map { it.userId }.sorted() == stars }

        // Loads the app config before the rank tap, which must open the web screen with a url
        // ending in /h5/rank.
        await { Rain_MainViewModel().configRain(it) }
        anchorList.mBindingRain.ivRank.performClick()
        val rank = shadowOf(activity).nextStartedActivity
        assertEquals(Rain_H5Activity::class.java.name, rank.component!!.className)
        assertTrue(rank.getStringExtra("url")!!.endsWith("/h5/rank"))
    }
}
