// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinSdk (and AppLovinSdkConfiguration):
// initialisation completes on the main looper.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor() {
    /**
     * Ignores the provider, which the real AppLovinSdk records.
     */
    fun setMediationProvider(mediationProvider: String) {}

    fun initializeSdk(listener: SdkInitializationListener) {
        // Reports success without the setup work the real SDK does first.
        Handler(Looper.getMainLooper()).post { listener.onSdkInitialized(AppLovinSdkConfiguration()) }
    }

    fun interface SdkInitializationListener {
        fun onSdkInitialized(configuration: AppLovinSdkConfiguration)
    }

    companion object {
        private val sdk = AppLovinSdk()

        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk = sdk
    }
}

class AppLovinSdkConfiguration internal constructor()
