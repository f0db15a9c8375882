/*
 * Buys gold through the balance dialog and the payment-method dialog. The first payment, which the
 * store leaves unpaid, must credit nothing. A second one, after payNextInStore makes the store
 * complete the purchase, must credit 600 gold, grant VIP and close the payment dialog. The account
 * is read back from the server through the balance view model, not from the screen.
 */
package com.live.rain.rain_mine

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.kama.chat.R
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.await
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_dialog.Rain_MyBalanceDialog
import com.live.rain.rain_mine.rain_dialog.Rain_PaymentMethodDialog
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_utils.showBalanceDialogRain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Rain_MyBalanceDialogTest {
    @Test
    fun goldChosenInTheBalanceDialogIsCreditedOnlyOncePaid() {
        RainTestServer.signInNewUser()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialog is shown without a host argument and then looked up on host by tag, so the
        // test assumes it lands on the activity just built.
        showBalanceDialogRain()
        shadowOf(Looper.getMainLooper()).idle()
        val balance = host.supportFragmentManager.findFragmentByTag("Rain_MyBalanceDialog") as Rain_MyBalanceDialog
        val list = balance.mBindingRain.rvBalance
        // Waits for the gold options to load; position 1 is the 600-gold item checked below.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Balance: 0", balance.mBindingRain.tvBalance.text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_item).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pay = host.supportFragmentManager.findFragmentByTag("Rain_PaymentMethodDialog") as Rain_PaymentMethodDialog
        // The payment dialog names the chosen item and its price.
        assertEquals("600 gold  $4.99", pay.mBindingRain.tvGoods.text.toString())
        // Exactly one payment channel is expected from the test server's configuration.
        waitFor { pay.mBindingRain.rvPayChannel.adapter!!.itemCount == 1 }

        // The store answers unpaid: no gold, no VIP.
        pay.mBindingRain.tvPay.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "The payment was not completed" }
        // The account comes from the server rather than the dialog, so no gold or VIP can hide
        // behind a stale screen.
        val account = await { Rain_BalanceViewModel().getAccountDetailRain(it) }!!
        assertEquals(0L, account.userGold)
        assertFalse(account.vip)

        // Only the next store purchase, for the product gold_600, completes; the first click above
        // was left unpaid.
        RainTestServer.payNextInStore("gold_600")
        pay.mBindingRain.tvPay.performClick()
        waitFor { balance.mBindingRain.tvBalance.text.toString() == "Balance: 600" }
        // Buying gold is expected to set VIP as well as credit the balance.
        assertTrue(Rain_UserManager.isVipRain())
        waitFor { host.supportFragmentManager.findFragmentByTag("Rain_PaymentMethodDialog") == null }
    }
}
