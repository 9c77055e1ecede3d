// Stand-in for the AppLovin MAX banner view com.applovin.mediation.ads.MaxAdView: loading puts a
// plain placeholder TextView labelled "Ad", dark on a light background, in it and reports onAdLoaded
// after a post to the main looper.
package com.applovin.mediation.ads

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener

class MaxAdView(adUnitId: String, context: Context) : FrameLayout(context) {
    private var listener: MaxAdViewAdListener? = null

    fun setListener(listener: MaxAdViewAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        // Always loads; the SDK's banner can report onAdLoadFailed.
        Handler(Looper.getMainLooper()).post {
            removeAllViews()
            addView(TextView(context).apply { text = "Ad"; setTextColor(Color.BLACK); setBackgroundColor(Color.LTGRAY) })
            listener?.onAdLoaded(object : MaxAd {})
        }
    }
}
