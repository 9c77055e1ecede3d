/*
 * Loads a MaxRewardedInterstitialAd for myAd.ad_id, or reports Loaded again with one already in
 * myAd.ad_cache. All of its events go through maxStateListener. showAd shows it full screen when
 * ready and reports Error otherwise; the container is not used.
 */
package com.ixbemex.app.service.ad_network.applovin

import android.content.Context
import android.widget.LinearLayout
import com.applovin.mediation.ads.MaxRewardedInterstitialAd
import com.ixbemex.app.service.enums.AdState
import com.ixbemex.app.service.objecs.AdFormatManager
import com.ixbemex.app.service.objecs.MyAd

/**
 * An AppLovin rewarded interstitial ad.
 */
class InterstitialRewardAd(context: Context) : AdFormatManager(context) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        val cached = myAd.ad_cache as? MaxRewardedInterstitialAd
        if (cached != null) {
            myAd.setState(context, cached, AdState.Loaded)
            return
        }
        val ad = MaxRewardedInterstitialAd(myAd.ad_id, context)
        ad.setListener(maxStateListener(context, myAd, ad))
        ad.loadAd()
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        val ad = myAd.ad_cache as? MaxRewardedInterstitialAd
        // isReady is false until a load completes, so a show before that becomes an Error state.
        if (ad != null && ad.isReady) ad.showAd() else myAd.setState(context, null, AdState.Error)
    }
}
