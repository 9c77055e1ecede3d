// Stand-in for the billing library com.limurse.iap.IapConnector. It answers unpaid: no prices
// come, a purchase fails (after a post to the main looper), nothing is restored. Only a test's own
// call to IapConnector.markBoughtForTest marks a product bought.
package com.limurse.iap

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class IapConnector(
    context: Context,
    private val nonConsumableKeys: List<String>,
    consumableKeys: List<String>,
    subscriptionKeys: List<String>
) {
    private val purchaseListeners = mutableListOf<PurchaseServiceListener>()

    init {
        connectors.add(this)
    }

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    fun purchase(activity: Activity, sku: String) {
        Handler(Looper.getMainLooper()).post {
            purchaseListeners.toList().forEach { it.onPurchaseFailed(null, BILLING_UNAVAILABLE) }
        }
    }

    companion object {
        // The Play billing response code BILLING_UNAVAILABLE.
        private const val BILLING_UNAVAILABLE = 3
        private val connectors = mutableListOf<IapConnector>()

        /** For tests only: tells every connector that holds sku that it was bought. */
        @JvmStatic
        fun markBoughtForTest(sku: String) {
            // Only non-consumable keys can match, because the other key lists are dropped at
            // construction.
            connectors.filter { sku in it.nonConsumableKeys }.forEach { connector ->
                connector.purchaseListeners.toList().forEach {
                    it.onProductPurchased(DataWrappers.PurchaseInfo(sku, "{\"productId\":\"$sku\"}"))
                }
            }
        }
    }
}
