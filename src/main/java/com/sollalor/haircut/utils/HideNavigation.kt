package com.sollalor.haircut.utils

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object HideNavigation {
    /**
     * Hides the navigation bar; a swipe from the edge shows it again for a moment.
     */
    fun fullScreenCall(activity: Activity) {
        // WindowCompat gives a controller that also works on older API levels.
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // Only the navigation bar is hidden; the status bar stays as it is.
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
