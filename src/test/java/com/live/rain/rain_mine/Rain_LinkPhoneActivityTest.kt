/*
 * Walks the phone-binding screen through its local checks, the one-time-code countdown, a rejected
 * code and a successful bind. The test reads the real code straight from the test server's OTP
 * table, so the order matters: the code must be requested first, and the wrong-code attempt must
 * settle before the right one is sent. A success dialog closes the screen when its OK button is
 * tapped.
 */
package com.live.rain.rain_mine

import android.os.Looper
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_activity.Rain_LinkPhoneActivity
import com.live.rain.rain_mine.rain_dialog.Rain_BindPhoneSuccessDialog
import com.live.rain.rain_net.Rain_RetrofitManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Rain_LinkPhoneActivityTest {
    @Test
    fun otpCountDownAndBindLinkThePhone() {
        RainTestServer.signInNewUser()
        val activity = Robolectric.buildActivity(Rain_LinkPhoneActivity::class.java).setup().get()
        val b = activity.mBindingRain

        // Empty and short numbers and an empty code are refused before any request.
        b.tvGetCode.performClick()
        // No request is sent for an empty number; only a toast appears.
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast())
        b.etPhone.setText("98765")
        b.tvGetCode.performClick()
        // Five digits are too short, so the local length check refuses them.
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast())
        b.etPhone.setText("9876543210")
        b.tvCommit.performClick()
        // Commit with a number but no code fails locally as well.
        assertEquals("Please enter the OTP", ShadowToast.getTextOfLatestToast())

        b.tvGetCode.performClick()
        // The button text ends with a seconds suffix while the countdown runs, which shows that
        // the request was accepted.
        waitFor { b.tvGetCode.text.endsWith("s") }
        assertFalse(b.tvGetCode.isEnabled)
        // Advancing the fake clock by a full minute runs the countdown to its end, which restores
        // the label and re-enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("Get OTP", b.tvGetCode.text.toString())
        assertTrue(b.tvGetCode.isEnabled)
        val state = RainTestServer.backend.state
        // The server keeps the code under the number with a country prefix in front; first is the
        // code itself.
        val code = synchronized(state) { state.otp["919876543210"]!!.first }

        // A wrong code is refused: the screen stays and the phone is not bound.
        b.etCode.setText(if (code == "111111") "222222" else "111111")
        b.tvCommit.performClick()
        // Waits until no OkHttp call tagged with the bindingPhone method header is still running,
        // so the rejection has come back before the checks below.
        waitFor { Rain_RetrofitManager.clientRain().dispatcher().runningCalls().none { it.request().header("method") == "bindingPhone" } }
        // The response callback is posted to the main thread, so the looper is drained before the
        // screen's state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // The server-side user must still have no mobile after the wrong code.
        assertEquals(null, RainTestServer.serverUser { mobile })

        b.etCode.setText(code)
        b.tvCommit.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("Rain_BindPhoneSuccessDialog") != null }
        // The local user cache takes the number without the country prefix.
        assertEquals("9876543210", Rain_UserManager.userInfoRain?.mobile)
        (activity.supportFragmentManager.findFragmentByTag("Rain_BindPhoneSuccessDialog") as Rain_BindPhoneSuccessDialog).mBindingRain.tvOk.performClick()
        assertTrue(activity.isFinishing)
    }
}
