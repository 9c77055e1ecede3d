/*
 * Sells the remove-ads product through the billing connector. idProducts is split on commas and
 * trimmed, so "a, b" gives [a, b]. Only the first id is priced and bought, but a purchase or
 * restore of any listed id counts. The listener switches the dialog between its content and
 * loading views. On success it stores IS_PREMIUM, shows a non-cancelable upgraded dialog, and 1500
 * ms later clears the back stack to homeClass.
 */
package com.ixbemex.app.service.dialog

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ixbemex.app.service.R
import com.ixbemex.app.service.databinding.DialogRemoveAdsBinding
import com.ixbemex.app.service.databinding.DialogUpgradedBinding
import com.ixbemex.app.service.objecs.ixbemexClearStackAndGoActivity
import com.ixbemex.app.service.utils.IS_PREMIUM
import com.ixbemex.app.service.utils.MyCache
import com.limurse.iap.DataWrappers
import com.limurse.iap.IapConnector
import com.limurse.iap.PurchaseServiceListener

/**
 * The remove-ads dialog: the product's price and a pay button through the billing connector.
 * A bought (or restored) product sets IS_PREMIUM, shows the upgraded dialog and restarts at the
 * home screen; a failed purchase keeps the dialog open and says so.
 */
class DialogRemoveAd(private val context: Context) {

    fun showDialogRemoveAd(idProducts: String, homeClass: Class<*>) {
        val products = idProducts.split(',').map { it.trim() }
        val binding = DialogRemoveAdsBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setTitle(R.string.remove_ad_title).setView(binding.root).create()
        // A new connector and listener are made on each call, so every opening of the dialog has
        // its own pair.
        val iapConnector = IapConnector(context, products, listOf(), listOf())

        // Loading starts hidden; tapping pay swaps the two views, and onPurchaseFailed swaps them
        // back.
        binding.llLoading.visibility = View.GONE
        binding.icClose.setOnClickListener { dialog.dismiss() }
        binding.tvPay.setOnClickListener {
            binding.llDialogRemoveAd.visibility = View.GONE
            binding.llLoading.visibility = View.VISIBLE
            // The cast requires context to be an Activity; any other Context throws
            // ClassCastException on tap.
            iapConnector.purchase(context as Activity, products[0])
        }

        iapConnector.addPurchaseListener(object : PurchaseServiceListener {
            override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
                // The price text is set only when the first product reports details with a price;
                // otherwise tvCostPremium keeps its layout text.
                iapKeyPrices[products[0]]?.firstOrNull()?.price?.let { binding.tvCostPremium.text = it }
            }

            override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
                onBought(purchaseInfo)
            }

            override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
                onBought(purchaseInfo)
            }

            override fun onPurchaseFailed(purchaseInfo: DataWrappers.PurchaseInfo?, billingResponseCode: Int?) {
                binding.llLoading.visibility = View.GONE
                binding.llDialogRemoveAd.visibility = View.VISIBLE
                Toast.makeText(context, R.string.remove_ad_failed, Toast.LENGTH_SHORT).show()
            }

            private fun onBought(purchaseInfo: DataWrappers.PurchaseInfo) {
                // A purchase or restore of an id outside products leaves the dialog and the
                // premium flag untouched.
                if (!products.contains(purchaseInfo.sku)) return
                MyCache.putBooleanValueByName(context, IS_PREMIUM, true)
                dialog.dismiss()
                val upgraded = DialogUpgradedBinding.inflate(LayoutInflater.from(context))
                AlertDialog.Builder(context).setTitle(R.string.remove_ad_upgraded).setView(upgraded.root)
                    .setCancelable(false).show()
                // The upgraded dialog stays up for 1500 ms before the stack is cleared and
                // homeClass opens.
                Handler(Looper.getMainLooper()).postDelayed({
                    context.ixbemexClearStackAndGoActivity(homeClass)
                }, 1500)
            }
        })
        dialog.show()
    }
}
