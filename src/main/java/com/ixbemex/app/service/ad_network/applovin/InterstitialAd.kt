/*
 * Loads and shows AppLovin MAX interstitials for a MyAd and reports each outcome through
 * myAd.setState. loadAd either reports an existing MaxInterstitialAd in ad_cache as Loaded again,
 * or creates one for ad_id with a listener that handles only load results. showAd expects ad_cache
 * to hold that instance, swaps in a listener for the display lifecycle, and shows the ad only if
 * it is ready; otherwise it reports Error.
 */
package com.ixbemex.app.service.ad_network.applovin

import android.content.Context
import android.widget.LinearLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.ixbemex.app.service.enums.AdState
import com.ixbemex.app.service.objecs.AdFormatManager
import com.ixbemex.app.service.objecs.MyAd
import com.ixbemex.app.service.utils.elog

class InterstitialAd(context: Context): AdFormatManager(context) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        elog("loadAd", myAd.ad_name)
        // A cached interstitial is reported as Loaded again without a new request; a shown one is no
        // longer cached.
        if (myAd.ad_cache is MaxInterstitialAd) {
            myAd.setState(context, myAd.ad_cache, AdState.Loaded)
            return
        }
        // The display callbacks are empty here and take effect only once showAd replaces this
        // listener.
        val ad = MaxInterstitialAd(myAd.ad_id, context)
        ad.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad0: MaxAd) {
                // The MaxInterstitialAd itself, not the ad0 callback argument, is passed to
                // setState, which matches the type showAd checks for in ad_cache.
                myAd.setState(context, ad, AdState.Loaded)
            }
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                elog("onAdLoadFailed", adUnitId, error.message)
                myAd.setState(context, null, AdState.Error)
            }
            override fun onAdDisplayed(ad0: MaxAd) {}
            override fun onAdClicked(ad0: MaxAd) {}
            override fun onAdHidden(ad0: MaxAd) {}
            override fun onAdDisplayFailed(ad0: MaxAd, error: MaxError) {}
        })
        ad.loadAd()
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        if(myAd.ad_cache is MaxInterstitialAd) {
            val ad = (myAd.ad_cache as MaxInterstitialAd)
            // setListener replaces the load-only listener, so Show, Close, AdClick and Error now
            // reach myAd, and onAdLoaded covers a reload of the same instance.
            ad.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad0: MaxAd) {
                    myAd.setState(context, ad, AdState.Loaded)
                }
                override fun onAdDisplayed(ad0: MaxAd) {
                    myAd.setState(context, null, AdState.Show)
                }
                override fun onAdHidden(ad0: MaxAd) {
                    myAd.setState(context, null, AdState.Close)
                }
                override fun onAdClicked(ad0: MaxAd) {
                    myAd.setState(context, null, AdState.AdClick)
                }
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    elog("onAdLoadFailed", adUnitId, error.message)
                    myAd.setState(context, null, AdState.Error)
                }
                override fun onAdDisplayFailed(ad0: MaxAd, error: MaxError) {
                    elog("onAdDisplayFailed", ad0, error.message)
                    myAd.setState(context, null, AdState.Error)
                }
            })
            // An ad that is not ready is not shown; Error is reported so the caller does not wait.
            if (ad.isReady) {
                ad.showAd()
            } else {
                myAd.setState(context, null, AdState.Error)
            }
        } else {
            // An ad_cache that is null or of another type is reported as Error.
            myAd.setState(context, null, AdState.Error)
        }
    }
}
