package com.ixbemex.app.service.objecs

import android.content.Context
import android.widget.LinearLayout

/**
 * Loads and shows one ad format of one network; the result arrives through myAd.setState.
 */
open class AdFormatManager(val context: Context) {
    /**
     * The defaults do nothing and set no state, so loadAd on such a manager ends only by its
     * timeout.
     */
    open fun loadAd(myAd: MyAd, viewContainer: LinearLayout) {}

    open fun showAd(myAd: MyAd, viewContainer: LinearLayout) {}
}
