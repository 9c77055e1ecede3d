package com.ixbemex.app.service.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * The library's base activity: the app's screens extend it, so the library's helpers can tell
 * them from other activities.
 */
open class IxbemexActivity : AppCompatActivity()
