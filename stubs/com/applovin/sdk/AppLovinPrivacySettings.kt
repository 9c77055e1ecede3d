// Stand-in for the AppLovin SDK's com.applovin.sdk.AppLovinPrivacySettings: the settings are kept
// nowhere.
package com.applovin.sdk

import android.content.Context

object AppLovinPrivacySettings {
    @JvmStatic
    fun setHasUserConsent(hasUserConsent: Boolean, context: Context) {}

    @JvmStatic
    fun setDoNotSell(doNotSell: Boolean, context: Context) {}
}
