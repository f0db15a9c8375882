/*
 * Requests behind the balance screens: the account, match cards, random-match info, product lists
 * and pay channels. Through requestRain, each one waits for a signed-in user. Most store their
 * answer with Rain_UserManager, or register products with the billing helper, before the caller's
 * callback runs, so the callback can read the shared state. Failures reach no callback here.
 */
package com.live.rain.rain_mine.rain_viewmodel

import androidx.lifecycle.ViewModel
import com.live.rain.rain_bean.Rain_AccountDetailBean
import com.live.rain.rain_bean.Rain_MoneyConfigItemBean
import com.live.rain.rain_bean.Rain_PayChannelBean
import com.live.rain.rain_bean.Rain_RandomInfo
import com.live.rain.rain_bean.Rain_UserCardInfo
import com.live.rain.rain_gp.GooglePlayBilling
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.mineService
import com.live.rain.rain_net.requestRain

/**
 * The user's balance side: account (gold, VIP), free cards, random-match price and products.
 */
class Rain_BalanceViewModel : ViewModel() {
    /**
     * The callback is optional, so a call without one only refreshes the stored account.
     */
    fun getAccountDetailRain(callback: ((Rain_AccountDetailBean?) -> Unit)? = null) =
        requestRain({ mineService.getAccountDetailRain() }) {
            // Stored before the callback, so a callback that reads Rain_UserManager sees the new
            // account.
            Rain_UserManager.setAccountInfoRain(it)
            callback?.invoke(it)
        }

    fun queryMatchCardNumRain(callback: (Rain_UserCardInfo?) -> Unit) =
        requestRain({ mineService.queryMatchCardNumRain() }) {
            // Cached before the callback; the match screen's count-down end relies on this query.
            Rain_UserManager.userCardInfoRain = it
            callback(it)
        }

    fun queryRandomInfoRain(callback: (Rain_RandomInfo?) -> Unit) =
        requestRain({ mineService.queryRandomInfoRain() }) {
            // Stored before the callback.
            Rain_UserManager.setRandomInfoRain(it)
            callback(it)
        }

    /** Products of one kind: type 0 itemType 1 gold, type 2 itemType 3 VIP. */
    fun getMoneyConfigRain(
        type: Int,
        itemType: Int,
        bizVersion: Int,
        showType: Int = 0,
        callback: (List<Rain_MoneyConfigItemBean>?) -> Unit,
    ) = requestRain({ mineService.moneyConfigRain(type, itemType, bizVersion, showType) }) {
        // Registers the products with the billing helper first, so the payment dialog can later
        // ask it for their formatted price.
        GooglePlayBilling.getInstance().addProductsRain(it)
        callback(it)
    }

    /** The payment methods on offer (channel 0 is Google Play, paid with Rain_GPPayUtils.payRain). */
    fun queryAppPayChannelRain(callback: (List<Rain_PayChannelBean>?) -> Unit) =
        requestRain({ mineService.queryAppPayChannelRain() }, success = callback)
}
