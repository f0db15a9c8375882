/*
 * Drives the anchor profile screen against the shared test backend: each test signs in a new user,
 * opens the profile of anchor 1000001 and acts on its views, then checks started intents,
 * permission requests, the clipboard or the server's record of the user. openProfileRain sets the
 * user's link cards on the server before the activity starts and waits for the anchor's info to
 * arrive; openMediaRain taps an item of one of the profile's lists and builds the media screen
 * from the intent that tap started. Each test destroys the screens it built.
 */
package com.live.rain.rain_anchor

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.waitFor
import com.kama.chat.R
import com.live.rain.rain_bean.Rain_AccountDetailBean
import com.live.rain.rain_bean.rain_socket.Rain_AnchorStateChangeMsg
import com.live.rain.rain_manager.Rain_IMManager
import com.live.rain.rain_manager.Rain_SocketManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_match.Rain_MatchActivity
import io.rong.imkit.userinfo.RongUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class Rain_AnchorInfoActivityTest {
    /**
     * Sign-in has to come first, since serverUser looks up the record of whoever is signed in; the
     * card count is set before the screen starts.
     */
    private fun openProfileRain(fromMatch: Boolean = false, linkCards: Int = 0): ActivityController<Rain_AnchorInfoActivity> {
        RainTestServer.signInNewUser()
        RainTestServer.serverUser { linkCardNum = linkCards }
        val controller = Robolectric.buildActivity(Rain_AnchorInfoActivity::class.java, Intent().putExtra("targetAppId", "rain-anchor")
            .putExtra("targetUserId", "1000001").putExtra("fromMatch", fromMatch)).setup()
        // Waits, running the main looper, for the profile request's answer, which the checks that
        // follow depend on.
        waitFor { controller.get().anchorInfoRain != null }
        return controller
    }

    /** Taps the item at position of one of the profile's lists and starts the media screen it opens. */
    private fun openMediaRain(profile: ActivityController<Rain_AnchorInfoActivity>, list: RecyclerView, position: Int): ActivityController<Rain_AnchorMediaActivity> {
        // A view holder exists only once the list has laid out that position, so the wait runs the
        // looper until it has.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // nextStartedActivity takes the intent the click queued, so the media screen starts with
        // exactly the extras the profile passed.
        return Robolectric.buildActivity(Rain_AnchorMediaActivity::class.java, shadowOf(profile.get()).nextStartedActivity).setup()
    }

    @Test
    fun profileShowsTheAnchorHiOpensItsChatAndACallNeedsTheCamera() {
        val controller = openProfileRain()
        val activity = controller.get()
        assertEquals("Aria", activity.mBindingRain.tvNickname.text.toString())
        assertEquals("Online", activity.mBindingRain.tvStatus.text.toString())

        Rain_IMManager.setAnchorUserInfoRain("100001", null, null)
        activity.mBindingRain.tvHi.performClick()
        // The chat opens on the anchor's chat id 100001, which differs from the user id 1000001
        // the profile was opened with.
        assertEquals("100001", shadowOf(activity).nextStartedActivity.getStringExtra("targetId"))
        assertEquals("Aria", RongUserInfoManager.getInstance().getUserInfo("100001")?.name)

        activity.mBindingRain.clCall.performClick()
        // With no camera permission granted, the call tap asks for it instead of calling;
        // Robolectric records that request as a started activity with the request-permissions
        // action, and the next line checks nothing else was started.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(activity).nextStartedActivity)
        controller.destroy()
    }

    @Test
    fun aNonVipWithThePaySwitchOnSeesNoBusyUpdate() {
        val controller = openProfileRain()
        // The pay switch lives in the shared user manager, so it is turned on only around the
        // emitted change and turned off again before the assertion.
        Rain_UserManager.paySwitchRain = 1
        // A status of 1 is sent for the anchor's id 100001; idle delivers it on the main looper,
        // and the label staying Online shows the screen ignored it for this non-VIP user.
        Rain_SocketManager.anchorStateChangeFlow.tryEmit(Rain_AnchorStateChangeMsg().apply { id = 100001; status = 1 })
        shadowOf(Looper.getMainLooper()).idle()
        Rain_UserManager.paySwitchRain = 0
        assertEquals("Online", controller.get().mBindingRain.tvStatus.text.toString())
        controller.destroy()
    }

    @Test
    fun aPhotoOpensTheMediaAtIt() {
        val profile = openProfileRain()
        val controller = openMediaRain(profile, profile.get().mBindingRain.rvPhotos, 1)
        val view = controller.get().mBindingRain.videoViewNew.mBindingRain!!
        // Two pager items and two progress bars for the two photos; the tapped position 1 is the
        // item the pager opens at.
        waitFor { view.vpVideo.adapter?.itemCount == 2 }
        assertEquals(1, view.vpVideo.currentItem)
        assertEquals(2, view.llProgress.childCount)
        assertEquals("Aria", controller.get().mBindingRain.tvNickname.text.toString())
        controller.get().mBindingRain.tvHi.performClick()
        assertEquals("100001", shadowOf(controller.get()).nextStartedActivity.getStringExtra("targetId"))
        controller.destroy()
        profile.destroy()
    }

    @Test
    fun aVideoPlaysWithItsProgressThenTheNext() {
        val profile = openProfileRain()
        val controller = openMediaRain(profile, profile.get().mBindingRain.rvVideos, 0)
        val progress = controller.get().mBindingRain.videoViewNew.mBindingRain!!.llProgress.getChildAt(0)
        // Each wait step moves the main looper's clock 50 ms so playback can advance; the first
        // progress bar turning visible shows the first video has started.
        waitFor(50) { progress.findViewById<View>(R.id.view_progress).visibility == View.VISIBLE }
        // f0 is the tag a ViewPager2 fragment adapter gives the fragment of its first item.
        val page = controller.get().supportFragmentManager.findFragmentByTag("f0") as Rain_AnchorMediaFragment
        assertEquals(View.GONE, page.mBindingRain.thumbView.visibility)
        // The pager moving on to item 1 shows the first video ended and the next page followed.
        waitFor(50) { controller.get().mBindingRain.videoViewNew.mBindingRain!!.vpVideo.currentItem == 1 }
        controller.destroy()
        profile.destroy()
    }

    @Test
    fun aVipWithALinkCardCallsFree() {
        // Granting the camera up front lets the free-call tap go straight to the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = openProfileRain(linkCards = 1)
        Rain_UserManager.setAccountInfoRain(Rain_AccountDetailBean(vip = true))
        val binding = controller.get().mBindingRain
        // The user is made VIP after the screen started, so the test pauses and resumes it before
        // waiting for the free-call row.
        controller.pause().resume()
        waitFor { binding.llCallFree.visibility == View.VISIBLE }
        binding.llCallFree.performClick()
        waitFor { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertTrue(shadowOf(controller.get()).nextStartedActivity.getBooleanExtra("userCard", false))
        // Calling with the card spent it on the server, taking the count from 1 to 0.
        assertEquals(0, RainTestServer.serverUser { linkCardNum })
        // Ends the call on the server so the anchor is free again for later tests.
        RainTestServer.endCalls()
        controller.destroy()
    }

    @Test
    fun theIdIsCopiedBlockingClosesTheProfileAndNextGoesMatching() {
        val controller = openProfileRain()
        val activity = controller.get()
        activity.mBindingRain.llId.performClick()
        // Tapping the id row copies the anchor's chat id, 100001, to the clipboard.
        assertEquals("100001", (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        activity.mBindingRain.ivRight.performClick()
        // The block option sits in a popup window opened by the right-hand icon; latestPopupWindow
        // reaches its content view.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_block).performClick()
        waitFor { activity.isFinishing }
        // The server records the block under the anchor's user id, 1000001.
        assertTrue(RainTestServer.serverUser { "1000001" in blocked })
        controller.destroy()

        // A profile opened from a match offers Next, which starts the match screen and finishes
        // the profile.
        val match = openProfileRain(fromMatch = true)
        match.get().mBindingRain.tvNext.performClick()
        assertEquals(Rain_MatchActivity::class.java.name, shadowOf(match.get()).nextStartedActivity.component!!.className)
        assertTrue(match.get().isFinishing)
        match.destroy()
    }
}
