package com.live.rain.rain_gp

import android.app.Activity
import billing.PlayBillingClient
import billing.StorePurchase
import com.live.rain.RainApp
import com.live.rain.rain_bean.Rain_MoneyConfigItemBean
import com.live.rain.rain_bean.Rain_PayInfoBean
import com.live.rain.rain_common.Rain_AwardType
import com.live.rain.rain_manager.Rain_AppManager
import com.live.rain.rain_manager.Rain_UserManager
import com.live.rain.rain_mine.mineService
import com.live.rain.rain_net.dataRain
import kotlinx.coroutines.launch

/**
 * Paying with Google Play: a recharge order on the server, the store purchase, then the server's
 * check of the purchase, which alone credits the account.
 */
object Rain_GPPayUtils {
    /** Re-checks purchases the store holds but the server has not credited (e.g. the app died mid-way). */
    fun addSignBuyRain() {
        GooglePlayBilling.getInstance().init(RainApp.applicationRain)
        GooglePlayBilling.getInstance().queryPurchases()
    }

    /**
     * Buys item; failed runs when no order was made or the purchase was not paid, success comes on
     * Rain_UserManager.paySuccessFlowRain.
     */
    fun payRain(activity: Activity, item: Rain_MoneyConfigItemBean, failed: () -> Unit) {
        RainApp.globalScopeRain.launch {
            val order = runCatching {
                mineService.rechargeRain(mapOf("userId" to Rain_UserManager.userIdRain(), "configId" to (item.configId ?: ""), "channel" to "0")).dataRain()
            }.getOrNull()
            if (order?.orderNo == null) return@launch failed()
            GooglePlayBilling.getInstance().buyRain(activity, item, order.orderNo, failed)
        }
    }

    /**
     * Has the server check a paid purchase (a subscription for VIP items: any type but 0, gold);
     * once it is credited the purchase is consumed, the account re-read and the payment announced on
     * paySuccessFlowRain (type 0 gold, 1 VIP).
     */
    fun checkPurchaseRain(purchase: StorePurchase, item: Rain_MoneyConfigItemBean?) {
        val vip = item != null && item.type != Rain_AwardType.DIAMOND.type
        RainApp.globalScopeRain.launch {
            runCatching {
                if (vip) mineService.payCheckGoogleSubscribeRain(purchase.productId, purchase.productId, purchase.purchaseToken,
                    purchase.originalJson, purchase.accountId, sign = purchase.signature).dataRain()
                else mineService.payCheckGoogleRain(purchase.productId, null, purchase.purchaseToken,
                    purchase.originalJson, purchase.accountId, sign = purchase.signature).dataRain()
                PlayBillingClient.consume(purchase)
                Rain_UserManager.setAccountInfoRain(mineService.getAccountDetailRain().dataRain())
            }.onSuccess {
                Rain_AppManager.updateMatchCardNumRain(true)
                Rain_UserManager.paySuccessFlowRain.emit(Rain_PayInfoBean().apply { type = if (vip) Rain_AwardType.VIP.type else Rain_AwardType.DIAMOND.type })
            }
        }
    }
}
