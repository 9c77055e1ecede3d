/*
 * Loads and shows AppLovin rewarded ads, and defines maxStateListener, the shared listener that
 * the full-screen formats use. loadAd reuses a cached MaxRewardedAd or gets one for ad_id and
 * starts a load. showAd shows it only when it is ready. The listener turns each SDK event into a
 * MyAd state: load gives Loaded, display gives Show, hide gives Close, click gives AdClick, and
 * either failure gives Error.
 */
package com.ixbemex.app.service.ad_network.applovin

import android.content.Context
import android.widget.LinearLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.ixbemex.app.service.enums.AdState
import com.ixbemex.app.service.objecs.AdFormatManager
import com.ixbemex.app.service.objecs.MyAd
import com.ixbemex.app.service.utils.elog

/**
 * An AppLovin rewarded ad.
 */
class RewardAd(context: Context) : AdFormatManager(context) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        val cached = myAd.ad_cache as? MaxRewardedAd
        if (cached != null) {
            myAd.setState(context, cached, AdState.Loaded)
            return
        }
        // Obtained through the getInstance factory rather than a constructor, unlike the other
        // full-screen formats.
        val ad = MaxRewardedAd.getInstance(myAd.ad_id, context)
        ad.setListener(maxStateListener(context, myAd, ad))
        ad.loadAd()
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        val ad = myAd.ad_cache as? MaxRewardedAd
        if (ad != null && ad.isReady) ad.showAd() else myAd.setState(context, null, AdState.Error)
    }
}

/**
 * Turns a full-screen AppLovin ad's events into states of myAd; ad is the object a show reuses.
 */
internal fun maxStateListener(context: Context, myAd: MyAd, ad: Any) = object : MaxRewardedAdListener {
    // The outer ad object, not the event's MaxAd, goes with Loaded, since showAd casts the cache
    // to the SDK's ad class and calls showAd on it.
    override fun onAdLoaded(ad0: MaxAd) {
        myAd.setState(context, ad, AdState.Loaded)
    }
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        elog("onAdLoadFailed", adUnitId, error.message)
        myAd.setState(context, null, AdState.Error)
    }
    override fun onAdDisplayed(ad0: MaxAd) {
        // States after loading carry null as their ad.
        myAd.setState(context, null, AdState.Show)
    }
    override fun onAdHidden(ad0: MaxAd) {
        myAd.setState(context, null, AdState.Close)
    }
    override fun onAdClicked(ad0: MaxAd) {
        myAd.setState(context, null, AdState.AdClick)
    }
    override fun onAdDisplayFailed(ad0: MaxAd, error: MaxError) {
        // A display failure is logged and reported as Error, like a load failure.
        elog("onAdDisplayFailed", ad0, error.message)
        myAd.setState(context, null, AdState.Error)
    }
    // A reward is not reported as a state; a rewarded view ends with Close like any other.
    override fun onUserRewarded(ad0: MaxAd, reward: MaxReward) {}
}
