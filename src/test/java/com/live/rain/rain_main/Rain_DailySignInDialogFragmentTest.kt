/*
 * Shows the daily sign-in dialog with awards fetched from the test server and claims today's
 * award. It then checks the reward dialog, the server's gold, and that a second showing can no
 * longer be claimed.
 */
package com.live.rain.rain_main

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.await
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_utils.showDialogFragmentRain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Rain_DailySignInDialogFragmentTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own activity, which is
     * destroyed after it.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()

    @After
    fun closeRain() {
        controller.destroy()
    }

    /**
     * Fetches the awards and passes them under "signInInfo". It idles the main looper so the
     * fragment is added, then finds it by its class-name tag.
     */
    private fun showSignInRain(): Rain_DailySignInDialogFragment {
        val awards = await { Rain_MainViewModel().queryDailySignInRain(false, it) }
        showDialogFragmentRain(Rain_DailySignInDialogFragment().apply {
            arguments = Bundle().apply { putSerializable("signInInfo", awards) }
        })
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("Rain_DailySignInDialogFragment") as Rain_DailySignInDialogFragment
    }

    @Test
    fun signInTakesTodaysGoldOnceAndShowsIt() {
        RainTestServer.signInNewUser()
        val dialog = showSignInRain()
        // A new user has not signed in today, so the button is enabled.
        assertTrue(dialog.mBindingRain.tvSignIn.isEnabled)
        dialog.mBindingRain.tvSignIn.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("Rain_DailyBonusRewardsDialog") != null }
        val rewards = activity.supportFragmentManager.findFragmentByTag("Rain_DailyBonusRewardsDialog") as Rain_DailyBonusRewardsDialog
        // The first award is 10 gold: the dialog shows "+10" and the server's balance goes from 0
        // to 10.
        assertEquals("+10", rewards.mBindingRain.tvCount.text.toString())
        assertEquals(10L, RainTestServer.serverUser { gold })
        rewards.mBindingRain.tvContinue.performClick()
        // Signed in today: the next showing offers nothing to take.
        assertFalse(showSignInRain().mBindingRain.tvSignIn.isEnabled)
    }
}
