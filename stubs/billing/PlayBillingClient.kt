// Stand-in for the Google Play billing client behind GooglePlayBilling: the store prices no
// product and every purchase ends unpaid (cancelled by the user). Only a test's own call to
// payNextForTest makes the next purchase of one product go through.
package billing

import android.app.Activity
import java.util.UUID

/** A paid purchase as the store reports it. */
class StorePurchase(val productId: String, val accountId: String?) {
    val purchaseToken: String = UUID.randomUUID().toString()
    val originalJson = """{"productId":"$productId","purchaseToken":"$purchaseToken","obfuscatedAccountId":"$accountId"}"""
    val signature = ""
}

object PlayBillingClient {
    private val paidForTest = mutableSetOf<String>()
    private val owned = mutableListOf<StorePurchase>()

    /** Formatted prices of the products: none are known here. */
    fun queryPrices(productIds: Collection<String>): Map<String, String> = emptyMap()

    /** Buys productId for the order accountId; result gets the purchase, or null when not paid. */
    fun launchPurchase(activity: Activity, productId: String, accountId: String?, result: (StorePurchase?) -> Unit) {
        val paid = synchronized(this) { paidForTest.remove(productId) }
        result(if (paid) StorePurchase(productId, accountId).also { synchronized(this) { owned += it } } else null)
    }

    /** Paid purchases not consumed yet. */
    @Synchronized
    fun queryPurchases(): List<StorePurchase> = owned.toList()

    @Synchronized
    fun consume(purchase: StorePurchase) {
        owned.remove(purchase)
    }

    /** Tests only: the next purchase of productId is paid. */
    @Synchronized
    fun payNextForTest(productId: String) {
        paidForTest += productId
    }
}
