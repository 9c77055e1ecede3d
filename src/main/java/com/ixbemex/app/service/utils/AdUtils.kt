package com.ixbemex.app.service.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.ixbemex.app.service.ad_network.applovin.ApplovinAdManager
import com.ixbemex.app.service.enums.AdMediation
import com.ixbemex.app.service.enums.AdState
import com.ixbemex.app.service.lang.fromJson
import com.ixbemex.app.service.lang.readJsonFile
import com.ixbemex.app.service.objecs.MyAd
import com.ixbemex.app.service.objecs.ixbemexGetJsonFromUrlByKtor
import java.util.concurrent.atomic.AtomicBoolean

// A load that has not answered by then ends as Timeout.
private const val AD_LOAD_TIMEOUT = 15000L

private val mobileAdsInitializeCalled = AtomicBoolean(false)

// The ad configuration (getAdsRemote) and the data configuration (initDataVersion).
@Volatile private var ads: List<MyAd> = listOf()
/**
 * Each fetch callback replaces the whole value from another thread, and readers see the new
 * reference.
 */
@Volatile private var dataConfig: Map<String, String> = mapOf()

fun getConsentInformation(context: Context): ConsentInformation =
    UserMessagingPlatform.getConsentInformation(context)

fun isMobileAdsInitializeCalled(): AtomicBoolean = mobileAdsInitializeCalled

fun ixbemexIsCanRequestAds(context: Context): Boolean = getConsentInformation(context).canRequestAds()

/**
 * Both the app-wide switch and the ad's own rule must allow it.
 */
fun ixbemexIsCanShowOrLoadNow(context: Context, adName: String): Boolean =
    _IS_CAN_SHOW_ADS_OVER_ALL && getAdByAdName(adName)?.isCanShow(context) == true

fun isHasAd(adName: String): Boolean = getAdByAdName(adName) != null

/**
 * When names repeat, the first entry wins.
 */
fun getAdByAdName(adName: String): MyAd? = ads.firstOrNull { it.ad_name == adName }

fun isAdLoaded(adName: String): Boolean =
    getAdByAdName(adName)?.let { it.adState == AdState.Loaded && it.ad_cache != null } == true

private fun runOnNetwork(context: Context, myAd: MyAd, container: LinearLayout, load: Boolean) {
    // Only Applovin is handled. Any other network, unknown included, ends as Error at once.
    when (myAd.adMediation()) {
        AdMediation.Applovin -> ApplovinAdManager(context).let {
            if (load) it.loadAd(myAd, container) else it.showAd(myAd, container)
        }
        else -> myAd.setState(context, null, AdState.Error)
    }
}

/**
 * Loads the named ad; onLoaded answers once: true with the loaded ad, or false with the ad in its
 * Error/Timeout state (or a fresh MyAd, state Done, when the ad is unknown or may not show).
 */
fun loadAd(context: Context, adName: String, container: LinearLayout, onLoaded: (success: Boolean, ad: MyAd) -> Unit) {
    val myAd = getAdByAdName(adName)
    if (myAd == null || !myAd.isCanShow(context)) {
        // An unknown ad gets a fresh MyAd whose state is Done.
        onLoaded(false, myAd ?: MyAd(adName))
        return
    }
    // Only one answer is given: Show, Close and a late Timeout don't call onLoaded again.
    var answered = false
    myAd.onState = {
        if (!answered && it.adState in listOf(AdState.Loaded, AdState.Error, AdState.Timeout)) {
            answered = true
            onLoaded(it.adState == AdState.Loaded, it)
        }
    }
    Handler(Looper.getMainLooper()).postDelayed({
        // If there is no answer within 15000 ms, the ad becomes Timeout and onLoaded gets false.
        // This runs on the main thread.
        if (!answered) myAd.setState(context, null, AdState.Timeout)
    }, AD_LOAD_TIMEOUT)
    // This must follow setting onState, because a network that answers at once, like the Error
    // branch, would otherwise go unheard.
    runOnNetwork(context, myAd, container, true)
}

/**
 * Shows the loaded ad (a banner or native ad in container); onState gets each state it reaches.
 */
fun showAd(context: Context, adName: String, container: LinearLayout, onState: (ad: MyAd) -> Unit) {
    val myAd = getAdByAdName(adName)
    if (myAd == null) {
        // An unknown ad gets one call with a fresh MyAd in state Done, which ends a flow.
        onState(MyAd(adName))
        return
    }
    // This replaces any listener left by loadAd, so a show never reaches the load's onLoaded.
    myAd.onState = onState
    runOnNetwork(context, myAd, container, false)
}

fun loadAdsInBackgroud(context: Context, vararg adNames: String) {
    adNames.forEach {
        // Ads already loaded are skipped, so repeat calls don't reload them; each load gets a
        // throwaway container.
        if (ixbemexIsCanShowOrLoadNow(context, it) && MyConnection.ixbemexIsOnline(context) && !isAdLoaded(it)) {
            loadAd(context, it, LinearLayout(context)) { _, _ -> }
        }
    }
}

/**
 * Fetches the ad configuration of AD_CONFIG_VERSION_DEFAULT from the service; when it can't be had,
 * the default shipped in assets/ad_config_default.json applies. onDone runs off the main thread.
 */
fun getAdsRemote(context: Context, onDone: () -> Unit) {
    val default = context.readJsonFile("ad_config_default.json")
    // The asset default is the fetch's fallback, and a payload that fails to parse also falls back
    // to it.
    ixbemexGetJsonFromUrlByKtor("$SOLLALOR_AD_VERSION_API?package=${context.packageName}&version=$AD_CONFIG_VERSION_DEFAULT", default) {
        ads = try {
            fromJson<List<MyAd>>(it)
        } catch (e: Exception) {
            fromJson<List<MyAd>>(default)
        }
        onDone()
    }
}

/**
 * Fetches the data configuration of DATA_CONFIG_VERSION_DEFAULT (string values by key), with
 * assets/data_config_default.json as its default.
 */
fun initDataVersion(context: Context, onDone: () -> Unit) {
    val default = context.readJsonFile("data_config_default.json")
    ixbemexGetJsonFromUrlByKtor("$SOLLALOR_DATA_VERSION_API?package=${context.packageName}&version=$DATA_CONFIG_VERSION_DEFAULT", default) {
        dataConfig = try {
            fromJson<Map<String, String>>(it)
        } catch (e: Exception) {
            fromJson<Map<String, String>>(default)
        }
        onDone()
    }
}

/**
 * A missing key gives default.
 */
fun ixbemexGetDataConfigString(key: String, default: String): String = dataConfig[key] ?: default
