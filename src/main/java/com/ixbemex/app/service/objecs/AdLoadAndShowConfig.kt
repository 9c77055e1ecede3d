package com.ixbemex.app.service.objecs

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.ixbemex.app.service.activities.AdLoadingActivity
import com.ixbemex.app.service.enums.LoadingType

/**
 * How ixbemexLoadAndShowAdWait loads and shows an ad, and whom it tells.
 */
open class AdLoadAndShowConfig(
    val loadingType: LoadingType,
    val processFeedback: (myAd: MyAd?, dialog: AlertDialog?, activity: AdLoadingActivity?) -> Unit
) {
    /**
     * Reading this before instance() has run throws.
     */
    lateinit var adLayoutContainer: LinearLayout

    /** The config ready for context, with a container of its own (a full-screen ad needs none). */
    fun instance(context: Context): AdLoadAndShowConfig {
        // Each call replaces the container and returns this same config, not a copy.
        adLayoutContainer = LinearLayout(context)
        return this
    }
}

/** Loads and shows with no loading screen. */
class ByNone(processFeedback: (myAd: MyAd?, dialog: AlertDialog?, activity: AdLoadingActivity?) -> Unit) :
    AdLoadAndShowConfig(LoadingType.None, processFeedback)
