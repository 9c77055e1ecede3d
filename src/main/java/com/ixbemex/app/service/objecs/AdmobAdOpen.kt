/*
 * Shows an app-open ad each time the process returns to the foreground, over the activity last
 * started. Init registers for activity callbacks, which track currentActivity, and for process
 * lifecycle events, which drive onStart; it then starts a load. appOpenAd holds at most one loaded
 * ad, isLoading blocks parallel loads, and isShowing freezes currentActivity and blocks a second
 * show. Every load, show and close is reported through myAd.setState, and after a close or failed
 * show the ad is cleared and the next one loads.
 */
package com.ixbemex.app.service.objecs

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ixbemex.app.service.enums.AdState
import com.ixbemex.app.service.utils._IS_CAN_SHOW_ADS_OVER_ALL
import com.ixbemex.app.service.utils._IS_SPLASH

/**
 * The AdMob open ad shown when the app comes back to the foreground. It keeps one ad loaded and
 * shows it over the current activity; after it closes the next one loads.
 */
class AdmobAdOpen(context: Context, private val myAd: MyAd) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Init casts this to Application, so the cast needs the application context, which also
     * outlives any single activity.
     */
    private val appContext = context.applicationContext
    /**
     * Non-null only when built from an activity; otherwise it waits for the first
     * onActivityStarted.
     */
    private var currentActivity: Activity? = context as? Activity
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    private var isShowing = false

    init {
        (appContext as Application).registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        loadAd()
    }

    private fun loadAd() {
        // No load while one is running, while an ad is already held, or when the ad has no unit id
        // or remove-ads was paid.
        if (isLoading || appOpenAd != null || !myAd.isCanShow(appContext)) return
        isLoading = true
        AppOpenAd.load(appContext, myAd.ad_id, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                isLoading = false
                appOpenAd = ad
                myAd.setState(appContext, ad, AdState.Loaded)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoading = false
                myAd.setState(appContext, null, AdState.Error)
            }
        })
    }

    // The app came to the foreground.
    override fun onStart(owner: LifecycleOwner) {
        val ad = appOpenAd
        val activity = currentActivity
        // If any of these holds (no ad yet, no activity, an ad already up, splash still running,
        // ads off app-wide, or the ad not allowed), the return only triggers a load attempt.
        if (ad == null || activity == null || isShowing || _IS_SPLASH || !_IS_CAN_SHOW_ADS_OVER_ALL || !myAd.isCanShow(appContext)) {
            loadAd()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowing = true
                myAd.setState(appContext, null, AdState.Show)
            }

            override fun onAdDismissedFullScreenContent() {
                closed(AdState.Close)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                closed(AdState.Error)
            }
        }
        ad.show(activity)
    }

    /**
     * Clearing appOpenAd before loadAd is what lets loadAd pass its held-ad check and fetch the
     * next ad.
     */
    private fun closed(state: AdState) {
        isShowing = false
        appOpenAd = null
        myAd.setState(appContext, null, state)
        loadAd()
    }

    override fun onActivityStarted(activity: Activity) {
        // While an ad is up, activities that start do not replace currentActivity.
        if (!isShowing) currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clearing on destroy keeps a finished activity from becoming the show target.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
