// Stand-in for the AppLovin MAX full-screen ads in com.applovin.mediation.ads: MaxInterstitialAd,
// MaxRewardedAd, MaxRewardedInterstitialAd and MaxAppOpenAd. Loading succeeds through onAdLoaded
// after a post to the main looper; showing reports displayed, then hidden, and the ad must be
// loaded again before it is ready. StandInFullscreenAd is the stand-in's own shared base.
package com.applovin.mediation.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxRewardedAdListener

abstract class StandInFullscreenAd {
    private var listener: MaxAdListener? = null
    private val maxAd = object : MaxAd {}

    var isReady = false
        private set

    protected fun listen(listener: MaxAdListener) {
        this.listener = listener
    }

    /**
     * Always loads; the SDK's ads can report onAdLoadFailed.
     */
    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            isReady = true
            listener?.onAdLoaded(maxAd)
        }
    }

    fun showAd() {
        isReady = false
        Handler(Looper.getMainLooper()).post {
            listener?.onAdDisplayed(maxAd)
            listener?.onAdHidden(maxAd)
        }
    }
}

class MaxInterstitialAd(adUnitId: String, context: Context) : StandInFullscreenAd() {
    fun setListener(listener: MaxAdListener) = listen(listener)
}

class MaxRewardedInterstitialAd(adUnitId: String, context: Context) : StandInFullscreenAd() {
    fun setListener(listener: MaxRewardedAdListener) = listen(listener)
}

class MaxAppOpenAd(adUnitId: String, context: Context) : StandInFullscreenAd() {
    fun setListener(listener: MaxAdListener) = listen(listener)
}

class MaxRewardedAd private constructor() : StandInFullscreenAd() {
    fun setListener(listener: MaxRewardedAdListener) = listen(listener)

    companion object {
        private val instances = mutableMapOf<String, MaxRewardedAd>()

        @JvmStatic
        fun getInstance(adUnitId: String, context: Context): MaxRewardedAd =
            instances.getOrPut(adUnitId) { MaxRewardedAd() }
    }
}
