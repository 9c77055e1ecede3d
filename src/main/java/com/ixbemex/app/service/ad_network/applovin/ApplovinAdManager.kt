/*
 * Chooses banner sizes and sends ad requests to per-format AppLovin handlers. getAdSizeByTag maps
 * a text tag to a Google Mobile Ads AdSize, either fixed or adaptive, and the private helpers
 * compute adaptive widths in dp from display metrics. loadAd and showAd switch on myAd.adFormat()
 * and pass the same MyAd and container to a newly built handler, so this manager keeps no state
 * between the two calls.
 */
package com.ixbemex.app.service.ad_network.applovin

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import com.google.android.gms.ads.AdSize
import com.ixbemex.app.service.enums.AdFormat
import com.ixbemex.app.service.objecs.MyAd

class ApplovinAdManager(var context: Context) {
    /**
     * Width comes from the container once it is measured, else from the screen, and is converted
     * from px to dp and reduced by 15. For example, a 1080 px container at density 2.75 gives 392
     * dp, so 377 is requested.
     */
    private fun getAdBannerInlineAdaptiveSize(viewContainer: ViewGroup): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = viewContainer.width.toFloat()
        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, adWidth - 15)
    }
    /**
     * The container is not consulted: a 1080 px wide screen at density 3.0 asks for a 360 dp
     * anchored banner.
     */
    private fun getAdBannerAdaptiveAnchorSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
    /**
     * The first substring match wins in the order listed, so a tag with both "320x250" and
     * "anchor" yields MEDIUM_RECTANGLE. No match, or an exception inside the try, falls back to
     * the anchored size, and that fallback call can still throw to the caller.
     */
    fun getAdSizeByTag(tag: String, viewContainer: ViewGroup): AdSize {
        try {
            if(tag.contains("320x100")) return AdSize.LARGE_BANNER
            else if(tag.contains("320x250")) return AdSize.MEDIUM_RECTANGLE
            else if(tag.contains("320x50")) return AdSize.BANNER
            else if(tag.contains("anchor")) return getAdBannerAdaptiveAnchorSize()
            else if(tag.contains("inline")) return getAdBannerInlineAdaptiveSize(viewContainer)
        } catch (err: Exception) {}
        return getAdBannerAdaptiveAnchorSize()
    }
    /**
     * Formats without a branch are ignored. Any state between load and show must travel on myAd,
     * as InterstitialAd does with ad_cache.
     */
    fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {
        when(myAd.adFormat()) {
            AdFormat.Banner -> {BannerAd(context).loadAd(myAd, viewContainer)}
            AdFormat.Native -> {NativeAd(context).loadAd(myAd, viewContainer)}
            AdFormat.OpenAd -> {OpenAd(context).loadAd(myAd, viewContainer)}
            AdFormat.Interstitial -> {InterstitialAd(context).loadAd(myAd, viewContainer)}
            AdFormat.Interstitial_Reward -> {InterstitialRewardAd(context).loadAd(myAd, viewContainer)}
            AdFormat.Reward -> {RewardAd(context).loadAd(myAd, viewContainer)}
            else -> {}
        }
    }
    fun showAd(myAd: MyAd, viewContainer: LinearLayout) {
        when(myAd.adFormat()) {
            AdFormat.Banner -> {BannerAd(context).showAd(myAd, viewContainer)}
            AdFormat.Native -> {NativeAd(context).showAd(myAd, viewContainer)}
            AdFormat.OpenAd -> {OpenAd(context).showAd(myAd, viewContainer)}
            AdFormat.Interstitial -> {InterstitialAd(context).showAd(myAd, viewContainer)}
            AdFormat.Interstitial_Reward -> {InterstitialRewardAd(context).showAd(myAd, viewContainer)}
            AdFormat.Reward -> {RewardAd(context).showAd(myAd, viewContainer)}
            else -> {}
        }
    }
}
