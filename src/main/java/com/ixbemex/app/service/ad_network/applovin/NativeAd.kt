/*
 * Loads and shows AppLovin native ads. A MaxNativeAdView already in myAd.ad_cache is reported as
 * Loaded with no request. Otherwise a MaxNativeAdLoader for ad_id renders the ad into a view and
 * hands it to the listener. showAd puts that cached view into the container, or reports Error when
 * none is there.
 */
package com.ixbemex.app.service.ad_network.applovin

import android.content.Context
import android.widget.LinearLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.ixbemex.app.service.enums.AdState
import com.ixbemex.app.service.objecs.AdFormatManager
import com.ixbemex.app.service.objecs.MyAd
import com.ixbemex.app.service.utils.elog

/**
 * An AppLovin native ad: the loader renders it into a MaxNativeAdView, shown in the container.
 */
class NativeAd(context: Context) : AdFormatManager(context) {
    override fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        val cached = myAd.ad_cache as? MaxNativeAdView
        if (cached != null) {
            myAd.setState(context, cached, AdState.Loaded)
            return
        }
        val loader = MaxNativeAdLoader(myAd.ad_id, context)
        // MaxNativeAdListener is an abstract class, hence the constructor call; only load success
        // and failure are handled.
        loader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                // The view parameter is nullable, and a null view counts as Error with no ad
                // attached.
                myAd.setState(context, nativeAdView, if (nativeAdView != null) AdState.Loaded else AdState.Error)
            }
            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                elog("onNativeAdLoadFailed", adUnitId, error.message)
                myAd.setState(context, null, AdState.Error)
            }
        })
        loader.loadAd()
    }

    override fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        val adView = myAd.ad_cache as? MaxNativeAdView
        if (adView == null) {
            myAd.setState(context, null, AdState.Error)
            return
        }
        // Removing the container's earlier content keeps one ad in it.
        viewContainer.removeAllViews()
        viewContainer.addView(adView)
        myAd.setState(context, null, AdState.Show)
    }
}
