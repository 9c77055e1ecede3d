/*
 * Same flow as InterstitialRewardAd, for a MaxAppOpenAd. A cached ad is reported as Loaded, a new
 * one is loaded with maxStateListener, and a show needs the ad to be ready.
 */
package com.ixbemex.app.service.ad_network.applovin

import android.content.Context
import android.widget.LinearLayout
import com.applovin.mediation.ads.MaxAppOpenAd
import com.ixbemex.app.service.enums.AdState
import com.ixbemex.app.service.objecs.AdFormatManager
import com.ixbemex.app.service.objecs.MyAd

/**
 * An AppLovin app open ad, shown like an interstitial.
 */
class OpenAd(context: Context) : AdFormatManager(context) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        val cached = myAd.ad_cache as? MaxAppOpenAd
        if (cached != null) {
            myAd.setState(context, cached, AdState.Loaded)
            return
        }
        val ad = MaxAppOpenAd(myAd.ad_id, context)
        ad.setListener(maxStateListener(context, myAd, ad))
        ad.loadAd()
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        val ad = myAd.ad_cache as? MaxAppOpenAd
        // Not ready, or no app open ad cached, ends in Error.
        if (ad != null && ad.isReady) ad.showAd() else myAd.setState(context, null, AdState.Error)
    }
}
