/*
 * Switches the app locale. It sets the JVM default Locale and updates the given context's resource
 * configuration, so later resource lookups use that language.
 */
package com.ixbemex.app.service.lang

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

fun setLocale(activity: Context, languageCode: String) {
    val locale = Locale(languageCode)
    Locale.setDefault(locale)
    val resources: Resources = activity.resources
    val config: Configuration = resources.getConfiguration()
    config.setLocale(locale)
    resources.updateConfiguration(config, resources.getDisplayMetrics())
}
