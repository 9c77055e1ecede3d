// Stand-in for the AppLovin MAX native ads in com.applovin.mediation.nativeAds: MaxNativeAdLoader,
// MaxNativeAdListener and MaxNativeAdView. Loading reports onNativeAdLoaded after a post to the main
// looper with a view holding a plain placeholder TextView labelled "Ad", dark on a light background.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

class MaxNativeAdView(context: Context) : FrameLayout(context)

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
}

class MaxNativeAdLoader(adUnitId: String, private val context: Context) {
    private var listener: MaxNativeAdListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        // Always loads; the SDK loader can report onNativeAdLoadFailed.
        Handler(Looper.getMainLooper()).post {
            val view = MaxNativeAdView(context)
            view.addView(TextView(context).apply { text = "Ad"; setTextColor(Color.BLACK); setBackgroundColor(Color.LTGRAY) })
            listener?.onNativeAdLoaded(view, object : MaxAd {})
        }
    }
}
