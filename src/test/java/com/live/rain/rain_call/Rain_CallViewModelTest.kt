/*
 * Drives a new user from a refused call, through a store purchase of gold, to a call the anchor
 * joins, all against the test server. The first link request fails for lack of gold. The purchase
 * is then recorded both from the pay-success flow and from the pay callback. A second link request
 * supplies the channel name and token that the RTC manager needs before it starts.
 */
package com.live.rain.rain_call

import android.app.Activity
import com.live.rain.RainTestServer
import com.live.rain.RainTestServer.await
import com.live.rain.RainTestServer.waitFor
import com.live.rain.rain_bean.Rain_AnchorItemBean
import com.live.rain.rain_bean.Rain_PayInfoBean
import com.live.rain.rain_gp.Rain_GPPayUtils
import com.live.rain.rain_manager.CallTrackType
import com.live.rain.rain_manager.Rain_RtcManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.rain_viewmodel.Rain_BalanceViewModel
import com.live.rain.rain_net.Rain_Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Rain_CallViewModelTest {
    private val aria = Rain_AnchorItemBean().apply {
        appId = "rain-anchor"
        userId = "1000001"
    }

    @Test
    fun goldBoughtThroughTheStoreOpensACallTheAnchorJoins() {
        RainTestServer.signInNewUser()
        val vm = Rain_CallViewModel()
        // The fifth argument takes the failure, so await returns the error key rather than a link.
        val refused = await<String> { vm.requestLinkRain(aria, false, CallTrackType.ANCHOR_LIST.key, {}, it) }
        assertEquals(Rain_Error.INSUFFICIENT_BALANCE.key, refused)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gold = await { Rain_BalanceViewModel().getMoneyConfigRain(0, 1, 2, callback = it) }!!.first { it.configId == "gold_600" }
        RainTestServer.payNextInStore("gold_600")
        val paid = mutableListOf<Rain_PayInfoBean>()
        // Unconfined starts collecting at once, before payRain runs, so no emission can be missed.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { Rain_UserManager.paySuccessFlowRain.collect { paid += it } }
        Rain_GPPayUtils.payRain(activity, gold) { paid += Rain_PayInfoBean() }
        waitFor { paid.isNotEmpty() }
        job.cancel()
        // Exactly one entry with type 0 is expected across both ways of recording the payment.
        assertEquals(0, paid.single().type)
        // The new user had too little gold to call, and the 600-gold item brings the balance to
        // exactly 600.
        assertEquals(600L, Rain_UserManager.userGoldRain)

        // With gold on hand the link comes to the success callback, and the failure slot is left
        // out here.
        val link = await { vm.requestLinkRain(aria, false, CallTrackType.ANCHOR_LIST.key, it) }!!
        val joined = mutableListOf<Int>()
        Rain_RtcManager.instance.cname = link.cname
        Rain_RtcManager.instance.token = link.token
        Rain_RtcManager.instance.setOnUserJoined { joined += it }
        // Runs only after the channel name, token and join listener are set, so the anchor's join
        // is not missed.
        Rain_RtcManager.instance.init(activity, FrameLayout(activity))
        waitFor { joined.isNotEmpty() }
        assertEquals(link.targetUserInfo!!.uid, joined.single())
        Rain_RtcManager.instance.destroyEngine()
    }
}
