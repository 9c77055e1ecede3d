// Stand-in for the AppLovin MAX types com.applovin.mediation.MaxAd, MaxError, MaxReward and the
// listeners MaxAdListener, MaxAdViewAdListener and MaxRewardedAdListener.
package com.applovin.mediation

interface MaxAd

interface MaxError {
    val message: String
}

interface MaxReward

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

interface MaxAdViewAdListener : MaxAdListener

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
}
