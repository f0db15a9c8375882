package com.live.rain.rain_gp

import android.app.Activity
import android.app.Application
import billing.PlayBillingClient
import billing.StorePurchase
import com.live.rain.rain_bean.Rain_MoneyConfigItemBean

/**
 * The Play store: product prices, purchases, and the purchases the store still holds.
 */
class GooglePlayBilling private constructor() {
    private val productsRain = mutableMapOf<String, Rain_MoneyConfigItemBean>()
    private var pricesRain: Map<String, String> = emptyMap()

    fun init(application: Application) {}

    /** Products the app offers (from the money configs it loaded). */
    fun addProductsRain(items: List<Rain_MoneyConfigItemBean>?) {
        items?.forEach { item -> item.configId?.let { productsRain[it] = item } }
    }

    /** Asks the store for the prices of the known products. */
    fun queryProducts() {
        pricesRain = PlayBillingClient.queryPrices(productsRain.keys)
    }

    /** Hands each purchase the store holds unconsumed to the server check again. */
    fun queryPurchases() {
        PlayBillingClient.queryPurchases().forEach { Rain_GPPayUtils.checkPurchaseRain(it, productsRain[it.productId]) }
    }

    /** The store's price text of the product, or null when the store gave none. */
    fun getFormattedPrice(item: Rain_MoneyConfigItemBean): String? = pricesRain[item.configId]

    /** Buys item for the server order orderNo; a paid purchase goes to the server check. */
    fun buyRain(activity: Activity, item: Rain_MoneyConfigItemBean, orderNo: String?, unpaid: () -> Unit) {
        PlayBillingClient.launchPurchase(activity, item.configId ?: return unpaid(), orderNo) { purchase: StorePurchase? ->
            if (purchase == null) unpaid() else Rain_GPPayUtils.checkPurchaseRain(purchase, item)
        }
    }

    companion object {
        private val instanceRain by lazy { GooglePlayBilling() }

        fun getInstance() = instanceRain
    }
}
