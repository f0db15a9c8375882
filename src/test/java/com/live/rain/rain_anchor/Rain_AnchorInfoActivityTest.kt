package com.live.rain.rain_anchor

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class Rain_AnchorInfoActivityTest {
    private fun openProfileRain(): ActivityController<Rain_AnchorInfoActivity> {
        RainTestServer.signInNewUser()
        val controller = Robolectric.buildActivity(Rain_AnchorInfoActivity::class.java,
            Intent().putExtra("targetAppId", "rain-anchor").putExtra("targetUserId", "1000001")).setup()
        waitFor { controller.get().anchorInfoRain != null }
        return controller
    }

    @Test
    fun profileShowsTheAnchorHiOpensItsChatAndACallNeedsTheCamera() {
        val controller = openProfileRain()
        val activity = controller.get()
        assertEquals("Aria", activity.mBindingRain.tvNickname.text.toString())

        activity.mBindingRain.tvHi.performClick()
        assertEquals("100001", shadowOf(activity).nextStartedActivity.getStringExtra("targetId"))

        activity.mBindingRain.clCall.performClick()
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(activity).nextStartedActivity)
        controller.destroy()
    }

    @Test
    fun aPhotoOpensTheMediaAtIt() {
        val profile = openProfileRain()
        val photos = profile.get().mBindingRain.rvPhotos
        waitFor { photos.findViewHolderForAdapterPosition(1) != null }
        photos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val controller = Robolectric.buildActivity(Rain_AnchorMediaActivity::class.java, shadowOf(profile.get()).nextStartedActivity).setup()
        val view = controller.get().mBindingRain.videoViewNew.mBindingRain!!
        waitFor { view.vpVideo.adapter?.itemCount == 2 }
        assertEquals(1, view.vpVideo.currentItem)
        assertEquals(2, view.llProgress.childCount)
        assertEquals("Aria", controller.get().mBindingRain.tvNickname.text.toString())
        controller.destroy()
        profile.destroy()
    }

    @Test
    fun aVideoPlaysWithItsProgress() {
        val profile = openProfileRain()
        val videos = profile.get().mBindingRain.rvVideos
        waitFor { videos.findViewHolderForAdapterPosition(0) != null }
        videos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val controller = Robolectric.buildActivity(Rain_AnchorMediaActivity::class.java, shadowOf(profile.get()).nextStartedActivity).setup()
        val progress = controller.get().mBindingRain.videoViewNew.mBindingRain!!.llProgress.getChildAt(0) as ViewGroup
        waitWithClockRain { progress.getChildAt(0).visibility == View.VISIBLE }
        val page = controller.get().supportFragmentManager.findFragmentByTag("f0") as Rain_AnchorMediaFragment
        assertEquals(View.GONE, page.mBindingRain.thumbView.visibility)
        controller.destroy()
        profile.destroy()
    }
}
