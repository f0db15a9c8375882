/*
 * Shows one non-looping video in a media fragment inside a bare activity while collecting the user
 * manager's video status flow, and checks that the thumbnail is hidden, that nothing is reported
 * at first, that one value 1 arrives after 16 seconds of main-looper time, and that two pause and
 * resume cycles leave a single player view.
 */
package com.live.rain.rain_anchor

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.live.rain.rain_manager.Rain_UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class Rain_AnchorMediaFragmentTest {
    @Test
    fun videoPlaysThenReportsItsEndWhenNotLoopingAndAResumeKeepsOnePlayer() {
        val ended = mutableListOf<Int>()
        // Collection starts before the fragment exists, and Unconfined runs it at once, so no
        // status is missed; the job is cancelled at the end because collecting a shared flow never
        // ends by itself.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { Rain_UserManager.statusVideoPlayFlowRain.collect { ended += it } }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = Rain_AnchorMediaFragment.newInstanceRain(
            Rain_AnchorMediaFragment.MEDIA_SHOW_TYPE_VIDEO, false, "http://127.0.0.1/anchor.mp4", null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, fragment.mBindingRain.thumbView.visibility)
        assertEquals(listOf<Int>(), ended)
        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.SECONDS)
        assertEquals(listOf(1), ended)
        controller.pause().resume().pause().resume()
        // One child after two resumes shows the player is reused rather than added again on each
        // resume.
        assertEquals(1, fragment.mBindingRain.videoParent.childCount)
        job.cancel()
    }
}
