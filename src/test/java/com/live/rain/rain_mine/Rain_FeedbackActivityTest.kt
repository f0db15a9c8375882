/*
 * Drives the star-rating dialog end to end. A low rating opens the feedback screen, and that
 * screen refuses an empty text, stores the submitted text on the test server and closes. Only then
 * does the dialog show its thanks group; a five-star rating afterwards sends the user to the store
 * listing. The rate helper reuses one host activity, so each rating's started activity is read in
 * turn from that host.
 */
package com.live.rain.rain_mine

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_main.Rain_StarCommentDialog
import com.live.rain.rain_mine.rain_activity.Rain_FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Rain_FeedbackActivityTest {
    /**
     * Shows a fresh rating dialog on host, taps the star at position star (1 to 5 maps to index 0
     * to 4) and then the rate button; returns the dialog so later checks can read its binding.
     */
    private fun rate(host: AppCompatActivity, star: Int) = Rain_StarCommentDialog().also {
        it.show(host.supportFragmentManager, null)
        // Idling the main looper lets the fragment transaction run, so mBindingRain exists before
        // the stars are clicked.
        shadowOf(Looper.getMainLooper()).idle()
        listOf(it.mBindingRain.ivStar1, it.mBindingRain.ivStar2, it.mBindingRain.ivStar3, it.mBindingRain.ivStar4, it.mBindingRain.ivStar5)[star - 1].performClick()
        it.mBindingRain.tvRate.performClick()
    }

    @Test
    fun fewStarsLeadToFeedbackThatThanksFiveToTheStore() {
        RainTestServer.signInNewUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Two stars is the low path, expected to start the feedback screen rather than the store.
        val dialog = rate(host, 2)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(Rain_FeedbackActivity::class.java.name, intent.component?.className)

        // The feedback screen is built from the intent the dialog started, so any extras it
        // carries reach it.
        val feedback = Robolectric.buildActivity(Rain_FeedbackActivity::class.java, intent).setup().get()
        feedback.mBindingRain.tvSubmit.performClick()
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast())
        feedback.mBindingRain.etContent.setText("More anchors please")
        feedback.mBindingRain.tvSubmit.performClick()
        // The submit goes to the server off the main thread, so the test polls until the screen
        // finishes before reading the server state.
        waitFor { feedback.isFinishing }
        val state = RainTestServer.backend.state
        // Server state is shared with the server thread, so it is read under its lock; last()
        // picks the entry just added.
        assertEquals("More anchors please", synchronized(state) { state.feedback.last()["content"] })
        waitFor { dialog.mBindingRain.groupThx.visibility == View.VISIBLE }

        rate(host, 5)
        // With five stars the started intent carries the store's market URI for the app package
        // instead of a feedback screen.
        assertEquals("market://details?id=com.kama.chat", shadowOf(host).nextStartedActivity.data.toString())
    }
}
