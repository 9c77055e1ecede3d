// Stand-in for the billing library's com.limurse.iap.PurchaseServiceListener and DataWrappers.
package com.limurse.iap

interface PurchaseServiceListener {
    fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>)
    fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onPurchaseFailed(purchaseInfo: DataWrappers.PurchaseInfo?, billingResponseCode: Int?)
}

class DataWrappers {
    /**
     * Holds only a price here, while the library's ProductDetails also carries fields such as
     * title and description.
     */
    class ProductDetails(val price: String?)

    class PurchaseInfo(val sku: String, val originalJson: String)
}
