package com.sollalor.haircut.base

import android.os.SystemClock
import android.view.View

/**
 * Like setOnClickListener, but a click within a second of the last one handled is ignored, so a
 * double tap opens one dialog or screen.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Each call keeps its own last time, so every view has its own one-second window.
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Uptime since boot ignores clock changes. A click at 0 ms is handled, at 600 ms ignored,
        // and at 1000 ms handled.
        if (lastClick == null || now - lastClick!! >= 1000L) {
            lastClick = now
            onSafeClick(it)
        }
    }
}
