/*
 * Covers the VIP purchase screen. On opening it shows a timed on-sale offer dialog and reports the
 * sale product id. A chosen tier plus Continue opens payment for that tier, and paying for the
 * offer makes the user VIP and closes the screen. The VIP center then shows the expiry date and
 * links back to buying. The second test narrows the server's money configs to a single VIP plan,
 * which Continue must then sell with no tier picked; it restores the shared seed afterwards.
 */
package com.live.rain.rain_mine

import android.os.Looper
import android.view.View
import calltrack.CallTrackReporter
import com.kama.chat.R
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.waitFor
import com.live.rain.RainTestServer.withoutCrash
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_activity.Rain_VIPCenterActivity
import com.live.rain.rain_mine.rain_activity.Rain_VipActivity
import com.live.rain.rain_mine.rain_dialog.Rain_PaymentMethodDialog
import com.live.rain.rain_mine.rain_dialog.SubscribeVipDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Rain_VipActivityTest {
    @Test
    fun vipBoughtOnTheOnSaleOfferShowsInTheVipCenter() {
        RainTestServer.signInNewUser()
        // Clears the reported product list so the check below only sees what this screen reports
        // while loading.
        CallTrackReporter.buyProductItemsSubVipRain = null
        val vip = Robolectric.buildActivity(Rain_VipActivity::class.java).setup().get()
        waitFor { vip.supportFragmentManager.findFragmentByTag("SubscribeVipDialogFragment") != null }
        assertTrue(CallTrackReporter.buyProductItemsSubVipRain!!.contains("vip_30_sale"))
        val fm = vip.supportFragmentManager
        val offer = fm.findFragmentByTag("SubscribeVipDialogFragment") as SubscribeVipDialogFragment
        shadowOf(Looper.getMainLooper()).idle()
        // The offer's buy button shows a running countdown; only its fixed prefix is checked.
        assertTrue(offer.mBindingRain.tvBuy.text.startsWith("Buy now 59:"))

        // A tier, then Continue: the payment dialog for that tier.
        vip.mBindingRain.vip2.findViewById<View>(R.id.cl_container).performClick()
        vip.mBindingRain.tvContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tier = fm.findFragmentByTag("Rain_PaymentMethodDialog") as Rain_PaymentMethodDialog
        assertEquals("3 Months  $24.99", tier.mBindingRain.tvGoods.text.toString())
        // Closes the tier payment at once so the lookup below finds the offer's payment dialog,
        // not this one.
        tier.dismissNow()

        RainTestServer.payNextInStore("vip_30_sale")
        offer.mBindingRain.tvBuy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pay = fm.findFragmentByTag("Rain_PaymentMethodDialog") as Rain_PaymentMethodDialog
        assertEquals("Special offer: 1 Month  $5.49", pay.mBindingRain.tvGoods.text.toString())
        // Opening the payment dialog alone does not grant VIP.
        assertFalse(Rain_UserManager.isVipRain())
        pay.mBindingRain.tvPay.performClick()
        waitFor { vip.isFinishing }
        assertTrue(Rain_UserManager.isVipRain())

        val center = Robolectric.buildActivity(Rain_VIPCenterActivity::class.java).setup().get()
        // vipExpire holds a date and a time separated by a space; the center shows only the date
        // part.
        val expire = Rain_UserManager.getAccountInfoRain()!!.vipExpire!!.split(" ")[0]
        assertEquals("VIP until $expire", center.mBindingRain.tvTime.text.toString())
        center.mBindingRain.tvRenew.performClick()
        assertEquals(Rain_VipActivity::class.java.name, shadowOf(center).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSingleVipPlanIsSoldOnItsOwn() {
        RainTestServer.signInNewUser()
        CallTrackReporter.buyProductItemsSubVipRain = null
        // The seed is shared server data, so the change below is undone in finally whatever
        // happens.
        val seed = RainTestServer.backend.state.seed
        val configs = seed.moneyConfigs
        // Removing the 90- and 180-day configs leaves one VIP plan.
        seed.moneyConfigs = configs.filter { it["configId"] != "vip_90" && it["configId"] != "vip_180" }
        try {
            lateinit var vip: Rain_VipActivity
            withoutCrash {
                vip = Robolectric.buildActivity(Rain_VipActivity::class.java).setup().get()
                waitFor { vip.supportFragmentManager.findFragmentByTag("SubscribeVipDialogFragment") != null }
            }
            // Continue is pressed without choosing a tier, so the single remaining plan must be
            // preselected.
            vip.mBindingRain.tvContinue.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val pay = vip.supportFragmentManager.findFragmentByTag("Rain_PaymentMethodDialog") as Rain_PaymentMethodDialog
            assertEquals("1 Month  $9.99", pay.mBindingRain.tvGoods.text.toString())
        } finally {
            seed.moneyConfigs = configs
            // The reported product list is reset so later tests do not see this test's value.
            CallTrackReporter.buyProductItemsSubVipRain = null
        }
    }
}
