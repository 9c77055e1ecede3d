/*
 * Logs a Firebase Analytics screen_view event for the calling activity, passing the given screen
 * name and class as the standard screen parameters.
 */
package com.sollalor.haircut.utils

import android.app.Activity
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

fun Activity.firebaseCheckingScreen(
    screenName: String,
    screenClass: String
) {
    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    val bundle = bundleOf()
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
    bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
}
