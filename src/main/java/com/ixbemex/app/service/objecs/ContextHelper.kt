/*
 * Provides Context extensions that start up ads, consent and billing, load and show ads, and open
 * the app's helper screens. Startup runs as a chain: ixbemexSetupAdVersion calls initHostAPI,
 * which probes hosts and fills the global endpoint strings. Then ixbemexSetupUMP gathers consent,
 * and a shared atomic flag lets it report only once. Next, ixbemexInitAds starts Mobile Ads and a
 * billing listener that persists IS_PREMIUM. Remote data and ad config are fetched last, before
 * readyToUse. Showing an ad goes through ixbemexLoadAndShowAdWaitFor, which picks activity, dialog
 * or inline loading. Many helpers hand data to other screens through those screens' static fields,
 * so the fields must be set before the activity starts.
 */
package com.ixbemex.app.service.objecs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ixbemex.app.service.R
import com.ixbemex.app.service.activities.AdLoadingActivity
import com.ixbemex.app.service.activities.ExitAppActivity
import com.ixbemex.app.service.activities.IxbemexActivity
import com.ixbemex.app.service.activities.IntroActivity
import com.ixbemex.app.service.activities.IntroPager
import com.ixbemex.app.service.activities.MoreAppActivity
import com.ixbemex.app.service.activities.PageFrom
import com.ixbemex.app.service.activities.PolicyActivity
import com.ixbemex.app.service.activities.SetupLanguageActivity
import com.ixbemex.app.service.activities.ShowType
import com.ixbemex.app.service.activities.TutorialSetUp
import com.ixbemex.app.service.databinding.DiglogLoadAdBinding
import com.ixbemex.app.service.dialog.DialogRateAndReview
import com.ixbemex.app.service.dialog.DialogRemoveAd
import com.ixbemex.app.service.enums.AdMediation
import com.ixbemex.app.service.enums.AdState
import com.ixbemex.app.service.enums.LoadingType
import com.ixbemex.app.service.lang.getData
import com.ixbemex.app.service.utils.*
import com.limurse.iap.DataWrappers
import com.limurse.iap.IapConnector
import com.limurse.iap.PurchaseServiceListener
import io.ktor.client.HttpClient
import io.ktor.client.engine.android.Android
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import java.io.File
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.apache.commons.io.FileUtils

/**
 * Counts as ad-free when the premium flag is cached or when consent state forbids ad requests. If
 * the consent check throws, only the cached flag decides, so a failing consent lookup cannot by
 * itself mark the user ad-free.
 */
fun Context.ixbemexIsPayRemoveAd(): Boolean {
    return try {
        MyCache.getBooleanValueByName(this, IS_PREMIUM) || !ixbemexIsCanRequestAds(this)
    } catch (e: Exception) {
        MyCache.getBooleanValueByName(this, IS_PREMIUM)
    }
}



/**
 * Builds the logger, data-version and ad-version endpoints from the host that getAppServiceHost
 * reports. onDone runs only after these globals are assigned, on the main thread, so code that
 * reads them must wait for it.
 */
fun Context.initHostAPI(onDone: () -> Unit) {
    getAppServiceHost {
        APP_SERVICE_HOST = it
        LOG_HOST = "${APP_SERVICE_HOST}/logger"
        SOLLALOR_DATA_VERSION_API = "${APP_SERVICE_HOST}/data_version"
        SOLLALOR_AD_VERSION_API = "${APP_SERVICE_HOST}/ad_version"
        onDone()
    }
}

/**
 * Resolves a host again on each call instead of reusing APP_SERVICE_HOST. For example, endpoint
 * "x" yields the host followed by "/x".
 */
fun Context.getEndpoint(endpoint : String, onLink: (link: String) -> Unit) {
    getAppServiceHost { host ->
        onLink("${host}/$endpoint")
    }
}

/**
 * Sends a GET to each candidate in random order on a background coroutine. The first host that
 * answers 200 is reported on the main thread. If every host fails or throws, the fixed fallback
 * host is reported instead, so onHostLive fires exactly once per call.
 */
fun Context.getAppServiceHost(onHostLive: (host: String) -> Unit) {
    val hosts = arrayListOf(
        "https://bot.service-one.example",
        "https://app-service.service-two.example",
        "https://app-ads-service.service-two.example"
    )
    // The order differs on each call, which spreads first requests across the hosts.
    hosts.shuffle()

    GlobalScope.launch {
        hosts.forEach {
            try {
                // A new client is made for each host and closed by use once its request ends.
                val httpClient = HttpClient(Android)
                val call = httpClient.use { client -> client.request {
                    url(it)
                    method = HttpMethod.Get
                } }

                if (call.status == HttpStatusCode.OK) {
                    MainScope().launch {
                        onHostLive(it)
                    }
                    // Exits the whole launched coroutine, not just this forEach step, so no
                    // further hosts are probed and the fallback below is skipped.
                    return@launch
                }
            } catch (e: Exception) {

            }
        }
        // Reached only when no host answered with status 200.
        MainScope().launch { onHostLive("https://app-service.service-two.example") }
    }
}

/**
 * Shows a non-cancelable loading dialog while the ad named adName loads, then passes the dialog to
 * the callback, which must dismiss it. When offline, nothing is shown and the callback gets false,
 * a fresh MyAd and a null dialog.
 */
fun Context.showDialogLoadAdWithCallback(adName: String, loadingFeedback: (success: Boolean, adFinalState: MyAd, dialog: AlertDialog?) -> Unit) {
    if (!MyConnection.ixbemexIsOnline(this)) {
        loadingFeedback(false, MyAd(adName), null)
        return
    }

    val builder = AlertDialog.Builder(this)
    val binding = DiglogLoadAdBinding.inflate(LayoutInflater.from(this))
    builder.setView(binding.root)
    builder.setCancelable(false)
    val dialog: AlertDialog = builder.create()
    // A failure to show the dialog is swallowed, so loading still goes ahead without visible
    // progress.
    try {
        dialog.show()
    } catch (e: Exception) {

    }
    elog("loadAd", adName)
    // This detached container is used only for loading; the dialog path later shows the ad in the
    // caller's own container through showAd.
    val container = LinearLayout(this)
    loadAd(this, adName, container) { success, ad ->
        loadingFeedback(success, ad, dialog)
    }

}

/**
 * Runs the callback synchronously, with the receiver typed as IxbemexActivity when it is one,
 * otherwise with false and null.
 */
fun Context.getIxbemexActivity(onCasted: (success: Boolean, casted: IxbemexActivity?) -> Unit) {
    if (this is IxbemexActivity) {
        onCasted(true, this)
    } else {
        onCasted(false, null)
    }
}

/**
 * Wraps onClose in a callback with the processFeedback signature that acts only on Close, Error,
 * Timeout or Done. For those states it dismisses a dialog that is still showing, finishes a live
 * AdLoadingActivity, then calls onClose. A null ad or any other state does nothing.
 */
fun onAdClose(onClose: () -> Unit): (ad: MyAd?, dialog: AlertDialog?, adLoadingActivity: AdLoadingActivity?) -> Unit {
    return { ad, dialog, adLoadingActivity ->
        if (ad != null) {
            when (ad.adState) {
                AdState.Close, AdState.Error, AdState.Timeout, AdState.Done -> {
                    // Each cleanup step is guarded on its own, so a failed dismiss still lets the
                    // activity finish and onClose run.
                    try {
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                    } catch (e: Exception) {
                        // ignore
                    }

                    try {
                        if (adLoadingActivity != null && !adLoadingActivity.isDestroyed) {
                            adLoadingActivity.finish()
                        }
                    } catch (e: Exception) {
                        // ignore
                    }
                    onClose()
                }
                else -> {}
            }
        }
    }
}


fun Context.ixbemexLoadAndShowAdWait(
    adName: String,
    adLoadAndShowConfig: AdLoadAndShowConfig
) {
    // The config is resolved against this context before its loading type, container and callback
    // are read.
    val config = adLoadAndShowConfig.instance(this)
    ixbemexLoadAndShowAdWaitFor(adName, config.loadingType, config.adLayoutContainer, config.processFeedback)
}

/**
 * Returns early when the ad may not be shown now, the device is offline, or no ad by that name
 * exists. In that case it reports a fresh MyAd with null dialog and activity. Otherwise it chooses
 * how loading is presented, and every branch forwards the final ad to processFeedback.
 */
fun Context.ixbemexLoadAndShowAdWaitFor(
    adName: String,
    loadingType: LoadingType,
    adLayoutContainer: LinearLayout,
    processFeedback: (myAd: MyAd?, dialog: AlertDialog?, activity: AdLoadingActivity?) -> Unit
) {

    if (!ixbemexIsCanShowOrLoadNow(this, adName) || !MyConnection.ixbemexIsOnline(this) || !isHasAd(adName)) {
        processFeedback(MyAd(adName), null, null)
        return
    }

    when (loadingType) {
        LoadingType.Activity -> {
            // AdLoadingActivity reads its callback and wait time from static fields, so these must
            // be set before startActivity. A later call overwrites them.
            AdLoadingActivity.processFeedback = processFeedback
            AdLoadingActivity.timeWait = 0L

            val intent = Intent(this, AdLoadingActivity::class.java)
            intent.putExtra(AD_NAME, adName)
            startActivity(intent)
        }

        LoadingType.Dialog -> {
            elog("showDialogLoadAd", adName)
            // On success the ad is shown in the caller's container, and the still-open dialog is
            // passed along to be dismissed, for example by onAdClose. On failure the dialog is
            // passed back open as well.
            showDialogLoadAdWithCallback(adName) { success, myAd, dialog ->
                if (success) {
                    showAd(this, adName, adLayoutContainer) {
                        processFeedback(it, dialog, null)
                    }
                } else {
                    processFeedback(myAd, dialog, null)
                }
            }
        }

        LoadingType.None -> {
            // Loads and shows with no progress UI, so the callback always receives null for both
            // dialog and activity.
            loadAd(this, adName, adLayoutContainer) { success, myAd ->
                if (success) {
                    showAd(this, adName, adLayoutContainer) {
                        processFeedback(it, null, null)
                    }
                } else {
                    processFeedback(myAd, null, null)
                }
            }
        }
    }
}



/**
 * Startup chain: resolve the host, gather consent, then initialize ads and billing. After that it
 * starts the data-version sync, fetches the remote ad config, and posts readyToUse to the main
 * looper. readyToUse waits only for getAdsRemote; the completion of initDataVersion is not
 * awaited.
 */
fun Context.ixbemexSetupAdVersion(readyToUse: () -> Unit) {
    initHostAPI {
        // A local guard so ads initialization runs at most once per call. The consent success flag
        // is ignored, so initialization goes ahead even without consent.
        val initMobileAdsIsCalled = AtomicBoolean(false)
        ixbemexSetupUMP { success, _ ->
            if (initMobileAdsIsCalled.compareAndSet(false, true)) {
                ixbemexInitAds()
                initDataVersion(this) {

                }
                getAdsRemote(this) {
                    Handler(Looper.getMainLooper()).post {
                        readyToUse()
                    }
                }
            }
        }
    }
}

/**
 * The receiver must be an Activity, or the cast throws. After the privacy options form closes, any
 * form error is reported first. In every case clHome is then started as the root of a new task,
 * which clears the back stack.
 */
fun Context.showPrivacyOptionsForm(clHome: Class<*>, callback: (error: Int, message:String) -> Unit) {

    UserMessagingPlatform.showPrivacyOptionsForm((this as Activity)) { formError ->
        elog("showPrivacyOptionsForm")
        if (formError != null) {
            callback(formError.errorCode, formError.message)
        }
        val intent = Intent(this, clHome)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

}

/**
 * Requests updated consent info and shows the consent form if one is required, then calls onInited
 * with whether ads may be requested. Four paths can fire onInited: form dismissal, a request
 * error, being offline, or ads already being allowed. The shared flag from
 * isMobileAdsInitializeCalled lets only the first of these through. The receiver must be an
 * Activity.
 */
fun Context.ixbemexSetupUMP(onInited: (success: Boolean, consent: ConsentInformation) -> Unit) {
    // Cleared first so that this run is able to report even if an earlier run already did.
    isMobileAdsInitializeCalled().set(false)
    val cons = getConsentInformation(this)
    val debugSettings = ConsentDebugSettings.Builder(this)
        .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
        .addTestDeviceHashedId(HASH_UMP_TEST)
        .build()

    // Forced EEA geography and the test device hash apply only when IS_TESTING is set.
    val params = if (IS_TESTING) {
        ConsentRequestParameters.Builder().setConsentDebugSettings(debugSettings).build()
    } else {
        ConsentRequestParameters.Builder().build()
    }

    cons.requestConsentInfoUpdate(this as Activity, params,{
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) {
            if (!isMobileAdsInitializeCalled().getAndSet(true)) {
                elog("OnConsentFormDismissedListener", ixbemexIsCanRequestAds(this))
                onInited(ixbemexIsCanRequestAds(this), cons)
            }
        }
    }, {
        elog(String.format("%s: %s", it.errorCode, it.message))
        // Consent gathering failed.
        if (!isMobileAdsInitializeCalled().getAndSet(true)) {
            elog("requestConsentError", ixbemexIsCanRequestAds(this))

            onInited(ixbemexIsCanRequestAds(this), cons)
        }
    })

    // This and the next check run right after the asynchronous request is started, so an offline
    // device is answered at once rather than after the network callbacks.
    if (!MyConnection.ixbemexIsOnline(this) && !isMobileAdsInitializeCalled().getAndSet(true)) {
        elog("!sollalorIsOnline", ixbemexIsCanRequestAds(this))

        onInited(ixbemexIsCanRequestAds(this), cons)
    }

    // When ads can already be requested, the call is answered immediately. The update callbacks
    // that arrive later then find the flag set and stay silent.
    if (ixbemexIsCanRequestAds(this)&& !isMobileAdsInitializeCalled().getAndSet(true)) {
        elog("sollalorIsCanRequestAds", ixbemexIsCanRequestAds(this))

        onInited(ixbemexIsCanRequestAds(this), cons)
    }

}

/**
 * The receiver context is not used; the value lives in a shared top-level variable that
 * ixbemexGetCanShowAdOverAll reads back.
 */
fun Context.ixbemexSetCanShowAdOverAll(value: Boolean) {
    elog("ixbemexSetCanShowAd", value)
    _IS_CAN_SHOW_ADS_OVER_ALL = value
}

fun Context.ixbemexGetCanShowAdOverAll() : Boolean {
    return _IS_CAN_SHOW_ADS_OVER_ALL
}

fun Context.ixbemexSetIsSplash(value: Boolean) {
    _IS_SPLASH = value
}

fun Context.ixbemexGetIsSplash() : Boolean {
    return _IS_SPLASH
}

/**
 * Copies urlStr to the given path on a background coroutine, using timout milliseconds for both
 * the connect and read timeouts (12000 by default). The result is reported on the main thread. Any
 * exception, including a malformed URL, is logged and reported as false.
 */
fun Context.ixbemexDownloadFileFromUrl(urlStr: String, file : String,timout : Int = 12000,  callback : (Boolean) -> Unit) {
    GlobalScope.launch {
        try {
            val url = URL(urlStr)
            val destination = File(file)
            FileUtils.copyURLToFile(url, destination, timout, timout)
            MainScope().launch { callback(true) }
        } catch (e: Exception) {
            elog(e.message)
            MainScope().launch { callback(false) }
        }
    }
}

/**
 * Starts the Mobile Ads SDK, logging each adapter's status, and connects billing with the "iap"
 * config products as non-consumables. The consumable and subscription lists are empty. A purchase
 * or restore of one of those ids persists IS_PREMIUM as true, which ixbemexIsPayRemoveAd reads.
 */
private fun Context.ixbemexInitAds() {

    // Splits on commas and trims each entry, so "a, b" gives ["a", "b"], while an empty value
    // gives a single empty id.
    var listNonCons : List<String> = ixbemexGetDataConfigString("iap", PRODUCTS).split(',').map { it.trim() }
    val listCons : List<String> = listOf()
    val listSub : List<String> = listOf()

    MobileAds.initialize(this) { initializationStatus ->
        val statusMap = initializationStatus.adapterStatusMap
        for (adapterClass in statusMap.keys) {
            val status = statusMap[adapterClass]
            elog(
                "MyApp", String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapterClass, status!!.description, status.latency
                )
            )
        }
    }

    // Client code for billing
    val iapConnector = IapConnector(
        context = this, // If you are using this library in Activity, then make sure to pass activity reference instead of context
        nonConsumableKeys = listNonCons,
        consumableKeys = listCons,
        subscriptionKeys = listSub
    )

    iapConnector.addPurchaseListener(object : PurchaseServiceListener {
        override fun onPricesUpdated(iapKeyPrices: Map<String, List<DataWrappers.ProductDetails>>) {
            // List of available Products (SKUs) with updated prices are received here
        }

        override fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo) {
            this@ixbemexInitAds.ixbemexLog("onProductPurchased-loader", purchaseInfo.originalJson)
            // The purchased sku is matched against the same list passed as nonConsumableKeys
            // above.
            if (listNonCons.contains(purchaseInfo.sku)) {
                MyCache.putBooleanValueByName(this@ixbemexInitAds, IS_PREMIUM, true)
            }
        }

        override fun onPurchaseFailed(purchaseInfo: DataWrappers.PurchaseInfo?, billingResponseCode: Int?) {

        }

        override fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo) {
            this@ixbemexInitAds.ixbemexLog("onProductRestored-loader", purchaseInfo.originalJson)
            if (listNonCons.contains(purchaseInfo.sku)) {
                MyCache.putBooleanValueByName(this@ixbemexInitAds, IS_PREMIUM, true)
            }

        }
    })
}

/**
 * SetupLanguageActivity reads the ad names and the first-setup flag from static fields, so they
 * are set before launch. False marks this as a later change of language.
 */
fun Context.ixbemexOpenSetLanguageActivity(adTopLanguageName: String, adBottomLanguageName: String) {
    SetupLanguageActivity.IS_FIRST_SETUP_LANGUAGE = false
    SetupLanguageActivity.adTopLanguageName = adTopLanguageName
    SetupLanguageActivity.adBottomLanguageName = adBottomLanguageName
    startActivity(Intent(this, SetupLanguageActivity::class.java))
}

/**
 * Whether setup is due depends only on the stored language preference read through getData.
 */
fun Context.ixbemexIsWillShowLanguageSetup(): Boolean {
    return getData(this, SetupLanguageActivity.LANGUAGE_PREF) == ""
}

/**
 * Starts calActivity as the root of a new task, dropping all existing activities.
 */
fun Context.ixbemexClearStackAndGoActivity(calActivity :Class<*> ) {
    val intent = Intent(this, calActivity)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}

/**
 * Opens the launcher, then finishes every activity with this task's affinity. The receiver must be
 * an Activity; otherwise the cast throws after the home screen has already been started.
 */
fun Context.ixbemexGoHomeScreen() {
    val homeIntent = Intent(Intent.ACTION_MAIN)
    homeIntent.addCategory(Intent.CATEGORY_HOME)
    homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(homeIntent)
    (this as Activity).finishAffinity()
}

/**
 * Unlike ixbemexOpenSetLanguageActivity, this marks the first setup and leaves it to
 * SetupLanguageActivity.check whether the screen opens.
 */
fun Context.ixbemexSetupAppLanguage(
    adTopLanguageName: String,
    adBottomLanguageName: String
) {
    SetupLanguageActivity.adTopLanguageName = adTopLanguageName
    SetupLanguageActivity.adBottomLanguageName = adBottomLanguageName
    SetupLanguageActivity.IS_FIRST_SETUP_LANGUAGE = true
    SetupLanguageActivity.check(this)
}

/**
 * The callback and delay are handed over through static fields before askExitApp runs. The
 * receiver must be an Activity.
 */
fun Context.ixbemexAskExitApp(idAd: String, waitToExit: Long, runExitApp: (ExitAppActivity) -> Unit) {
    ExitAppActivity.runExitApp = runExitApp
    ExitAppActivity.waitToExit = waitToExit
    ExitAppActivity.askExitApp(idAd, this as Activity)
}

fun Context.ixbemexOpenMoreAppActivity() {
    MoreAppActivity.Open(this)
}

fun Context.ixbemexAskRateAndFeedbackNextSession(onDone: () -> Unit) {
    DialogRateAndReview().askRateAndFeedbackNextSession(this, onDone)
}

fun Context.ixbemexShowDialogCheckAppOnStore() {
    // The positive button opens the store listing for this app's own package, and the negative
    // button only dismisses the dialog.
    val settingsDialog: AlertDialog.Builder = AlertDialog.Builder(this)
    settingsDialog.setMessage(getString(R.string.check))
    settingsDialog.setPositiveButton("Okay",
        DialogInterface.OnClickListener { dialog, which ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        })
    settingsDialog.setNegativeButton(getString(R.string.cancel),
        DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
    settingsDialog.show()
}

fun Context.ixbemexShowDialogRateAndFeedback(onDone: () -> Unit) {
    DialogRateAndReview().showDialogRateAndFeedback(this, onDone)
}

fun Context.ixbemexOpenPolicyActivity(pathPolicyAssetFile : String, calHome : Class<*>) {
    PolicyActivity.Open_Policy(this, pathPolicyAssetFile, calHome)
}

fun Context.ixbemexShowDialogFeedback(onDone: () -> Unit) {
    DialogRateAndReview().showDialogFeedback(this, onDone)
}

fun Context.ixbemexShowDialogRemoveAd(idProducts : String, clasHome: Class<*>) {
    DialogRemoveAd(this).showDialogRemoveAd(idProducts, clasHome)
}

/**
 * Same result as the Context extension above, but for an explicitly passed activity.
 */
fun getIxbemexActivity(activity: Activity, onCasted: (success: Boolean, casted: IxbemexActivity?) -> Unit) {
    if (activity is IxbemexActivity) {
        onCasted(true, activity)
    } else {
        onCasted(false, null)
    }
}



/**
 * With no pages, or when showType is Once and the flag keyed by the current version name is set,
 * the intro is skipped and done is sent as an in-app message instead. Otherwise the pages reach
 * IntroActivity through its static setup field. Because the key is the version name, a new version
 * shows a Once intro again.
 */
fun Context.ixbemexShowIntroFromPages(
    showType: ShowType,
    ad_top_name: String,
    ad_bottom_name: String,
    backgroundDrawable: Int,
    vararg introPager: IntroPager
) {
    if (introPager.isEmpty()) {
        // Listeners get the done signal without the intro screen ever opening.
        IxbemexInAppMessage.send(this, InAppMessage("ixbemex:intro_screen", mutableMapOf("isNext" to false, "isDone" to true)))
        return
    }

    if (MyCache.getBooleanValueByName(this, ixbemexGetAppVersionName(), false) && showType == ShowType.Once) {
        IxbemexInAppMessage.send(this, InAppMessage("ixbemex:intro_screen", mutableMapOf("isNext" to false, "isDone" to true)))
        return
    }

    IntroActivity.tutorialSetUp = TutorialSetUp(
        PageFrom.Page,
        ad_top_name = ad_top_name,
        ad_bottom_name = ad_bottom_name,
        showType = showType,
        backgroundDrawable = backgroundDrawable,
        introPager = introPager.toMutableList(),
        introPageViews = mutableListOf()
    )
    startActivity(Intent(this, IntroActivity::class.java))
}

/**
 * Same flow as ixbemexShowIntroFromPages, but with raw views, marked PageFrom.View, and an empty
 * pager list.
 */
fun Context.ixbemexShowIntroFromViews(
    showType: ShowType,
    ad_top_name: String,
    ad_bottom_name: String,
    backgroundDrawable: Int,
    vararg view: View
) {
    if (view.isEmpty()) {
        IxbemexInAppMessage.send(this, InAppMessage("ixbemex:intro_screen", mutableMapOf("isNext" to false, "isDone" to true)))
        return
    }

    if (MyCache.getBooleanValueByName(this, ixbemexGetAppVersionName(), false) && showType == ShowType.Once) {
        IxbemexInAppMessage.send(this, InAppMessage("ixbemex:intro_screen", mutableMapOf("isNext" to false, "isDone" to true)))
        return
    }

    IntroActivity.tutorialSetUp = TutorialSetUp(
        PageFrom.View,
        ad_top_name = ad_top_name,
        ad_bottom_name = ad_bottom_name,
        showType = showType,
        backgroundDrawable = backgroundDrawable,
        introPager = mutableListOf(),
        introPageViews = view.toMutableList()
    )
    startActivity(Intent(this, IntroActivity::class.java))
}

fun Context.ixbemexGetAdsToCache(
    vararg adNames: String
) {
    // Every given name is spread into loadAdsInBackgroud, so later show calls may find the ad
    // already loaded.
    loadAdsInBackgroud(this, *adNames)
}

fun Context.ixbemexIsAdLoaded(adName: String): Boolean {
    return isAdLoaded(adName)
}

/**
 * Sets up the open ad shown when returning to the app; runs only once.
 */
fun Context.ixbemexSetupReturnAppAd(nameOpenAd : String) {
    // The flag is global, so a later call with a different ad name is ignored too. It is set
    // before the lookup, so a missing or unshowable ad is not retried.
    if (OPEN_AD_INITED) {
        return
    }
    OPEN_AD_INITED = true
    val ad = getAdByAdName(nameOpenAd)
    if (ad != null && ad.isCanShow(this)) {
        // Only AdMob mediation gets a return-to-app ad; other mediations are skipped.
        when (ad.adMediation()) {
            AdMediation.Admob -> {
                AdmobAdOpen(this, ad)

            }
            else -> {
                // ignore
            }
        }
    }


}
