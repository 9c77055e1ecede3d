/*
 * Application subclass that, once the initHostAPI callback fires, sets up the AppLovin SDK,
 * records the app-open count with geo data, sets shared product and config globals, and logs the
 * Play install referrer on first launch. onCreate hands initApp to initHostAPI as its callback, so
 * no setup runs until that callback is invoked. initApp applies the privacy flags, starts
 * AppLovin, then calls ixbemexSetupApplication, then getInstallReferer. The KEY_FIRST_OPEN flag in
 * MyCache is the shared state that decides whether the referrer lookup runs.
 */
package com.ixbemex.app.service.app

import androidx.multidex.MultiDexApplication

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.google.gson.Gson
import com.ixbemex.app.service.objecs.InstallReferer
import com.ixbemex.app.service.objecs.initHostAPI
import com.ixbemex.app.service.utils.AD_CONFIG_VERSION_DEFAULT
import com.ixbemex.app.service.utils.DATA_CONFIG_VERSION_DEFAULT
import com.ixbemex.app.service.utils.HASH_UMP_TEST
import com.ixbemex.app.service.utils.IS_TESTING
import com.ixbemex.app.service.utils.KEY_FIRST_OPEN
import com.ixbemex.app.service.utils.KEY_OPEN_TIME
import com.ixbemex.app.service.utils.KEY_TRACKING
import com.ixbemex.app.service.utils.MyCache
import com.ixbemex.app.service.utils.PRODUCTS
import com.ixbemex.app.service.utils.elog
import com.ixbemex.app.service.utils.ixbemexGetGeoIP
import com.ixbemex.app.service.utils.ixbemexLog
import com.ixbemex.app.service.utils.setCount
import com.ixbemex.app.service.utils.upCount

open class IxbemexApplication : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // initApp is passed as the callback rather than called directly, so all SDK and tracking
        // setup depends on initHostAPI invoking it.
        initHostAPI {
            initApp()
        }
    }

    private fun initApp() {
        HASH_UMP_TEST = "F7EB8E91BAB6191FA8F87015557D41A5"
        // Applovin
        AppLovinPrivacySettings.setHasUserConsent(true, this)
        // Both privacy flags are set before initializeSdk below, so the SDK is started after they
        // are already in place.
        AppLovinPrivacySettings.setDoNotSell(true, this)
        AppLovinSdk.getInstance(this)
            .setMediationProvider("max")
        // The completion callback is empty, so the setup calls that follow run without waiting for
        // the SDK configuration.
        AppLovinSdk.getInstance(this)
            .initializeSdk { configuration ->

            }

        ixbemexSetupApplication(this@IxbemexApplication, "remove_ad")
        getInstallReferer()
    }

    private fun getInstallReferer() {

        // The lookup runs only while KEY_FIRST_OPEN is false, which is also the default when it
        // was never stored. Each of the three handled response codes stores true, so after any of
        // them the lookup is skipped on later launches. Any other code leaves the flag false, and
        // the lookup runs again on the next launch.
        if (!MyCache.getBooleanValueByName(this, KEY_FIRST_OPEN, false)) {
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // Connection established.
                            val response: ReferrerDetails = referrerClient.installReferrer
                            val referrerUrl: String = response.installReferrer
                            val referrerClickTime: Long = response.referrerClickTimestampSeconds
                            val appInstallTime: Long = response.installBeginTimestampSeconds
                            val instantExperienceLaunched: Boolean = response.googlePlayInstantParam
                            val referrerClickTimestampServerSeconds = response.referrerClickTimestampServerSeconds
                            val installBeginTimestampServerSeconds = response.installBeginTimestampServerSeconds
                            // The record is built from the Play referrer details, and its last
                            // field is a fixed text.
                            val referrer = InstallReferer(
                                "OK",
                                referrerUrl,
                                referrerClickTime,
                                appInstallTime,
                                instantExperienceLaunched,
                                referrerClickTimestampServerSeconds,
                                installBeginTimestampServerSeconds,
                                "Unknown version"
                            )
                            this@IxbemexApplication.ixbemexLog("installReferer", Gson().toJson(referrer))
                            MyCache.putBooleanValueByName(this@IxbemexApplication, KEY_FIRST_OPEN, true)
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            val referrer = InstallReferer("FEATURE_NOT_SUPPORTED")
                            this@IxbemexApplication.ixbemexLog("installReferer", Gson().toJson(referrer))
                            MyCache.putBooleanValueByName(this@IxbemexApplication, KEY_FIRST_OPEN, true)
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            val referrer = InstallReferer("SERVICE_UNAVAILABLE")
                            this@IxbemexApplication.ixbemexLog("installReferer", Gson().toJson(referrer))
                            MyCache.putBooleanValueByName(this@IxbemexApplication, KEY_FIRST_OPEN, true)
                        }
                    }
                    // The connection is closed after every response code, whether or not it was
                    // handled above.
                    referrerClient.endConnection()
                }


                override fun onInstallReferrerServiceDisconnected() {

                }
            })
        }
    }

    fun ixbemexSetupApplication(application: IxbemexApplication, idProducts: String) {
        setCount(application, KEY_TRACKING, 1)
        // countOpen is captured before the geo lookup, so the geo callback logs this launch's
        // count even if it runs later.
        val countOpen: Long = upCount(application, KEY_OPEN_TIME, 1, 0)
        elog("upCount", countOpen)

        ixbemexGetGeoIP {
            this@IxbemexApplication.ixbemexLog(
                key = "open_app_time",
                string_value = it.jsonOriginal,
                long_value = countOpen
            )
        }
        // PRODUCTS receives the passed id, which initApp supplies as remove_ad.
        PRODUCTS = idProducts
        // Outside testing, both default config versions are set to default. While testing, they
        // keep whatever values they already had.
        if (!IS_TESTING) {
            AD_CONFIG_VERSION_DEFAULT = "default"
            DATA_CONFIG_VERSION_DEFAULT = "default"
        }

    }

}
