// Stand-in for AdMob's com.google.android.gms.ads.FullScreenContentCallback.
package com.google.android.gms.ads

/**
 * Lacks AdMob's onAdClicked and onAdImpression callbacks.
 */
abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
