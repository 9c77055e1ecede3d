// Stand-in for AdMob's com.google.android.gms.ads.AdSize: banner sizes in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(width: Int, height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)

        /**
         * Fixed 50 dp height here; AdMob works out the adaptive height per device.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)

        @JvmStatic
        fun getCurrentOrientationInlineAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}
