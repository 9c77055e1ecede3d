/*
 * Loads and shows AppLovin banners for a MyAd. loadAd reports Loaded at once when myAd.ad_cache
 * already holds a MaxAdView. Otherwise it builds one for ad_id, listens for load, failure and
 * click, and starts the request. showAd reads a MaxAdView from ad_cache and reports Error when
 * there is none. A load must therefore come before a show.
 */
package com.ixbemex.app.service.ad_network.applovin

import android.content.Context
import android.widget.LinearLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.ixbemex.app.service.enums.AdState
import com.ixbemex.app.service.objecs.AdFormatManager
import com.ixbemex.app.service.objecs.MyAd
import com.ixbemex.app.service.utils.elog

/**
 * An AppLovin banner: loaded into a MaxAdView, shown by putting that view in the container.
 */
class BannerAd(context: Context) : AdFormatManager(context) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        // as? gives null when the cache is empty or holds another ad type, which leads to a fresh
        // load.
        val cached = myAd.ad_cache as? MaxAdView
        if (cached != null) {
            myAd.setState(context, cached, AdState.Loaded)
            return
        }
        val adView = MaxAdView(myAd.ad_id, context)
        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                // The view itself goes with the Loaded state, since showAd later adds a MaxAdView
                // to the container.
                myAd.setState(context, adView, AdState.Loaded)
            }
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                elog("onAdLoadFailed", adUnitId, error.message)
                myAd.setState(context, null, AdState.Error)
            }
            override fun onAdClicked(ad: MaxAd) {
                // Only clicks are reported after loading; displayed, hidden and display-failed
                // events are ignored for banners.
                myAd.setState(context, null, AdState.AdClick)
            }
            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        })
        adView.loadAd()
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        val adView = myAd.ad_cache as? MaxAdView
        if (adView == null) {
            myAd.setState(context, null, AdState.Error)
            return
        }
        // Clearing first keeps one banner in the container at a time.
        viewContainer.removeAllViews()
        viewContainer.addView(adView)
        myAd.setState(context, null, AdState.Show)
    }
}
