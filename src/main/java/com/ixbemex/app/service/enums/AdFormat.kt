package com.ixbemex.app.service.enums

/**
 * The formats an ad configuration names in its "ad_format" field, written as the constant names.
 */
enum class AdFormat {
    /**
     * adFormat matches these names exactly, case included; renaming a constant unmatches configs
     * that use it.
     */
    Banner, Native, OpenAd, Interstitial, Interstitial_Reward, Reward
}
