/*
 * Persists booleans, strings and longs by key in one private preferences file, ixbemex_cache.
 * Writes use apply, so they reach disk in the background while reads made right after already see
 * the new value. setCount and upCount build a counter on top of the long accessors.
 */
package com.ixbemex.app.service.utils

import android.content.Context

/**
 * Values kept across starts, in the library's shared preferences.
 */
object MyCache {
    private fun prefs(context: Context) = context.getSharedPreferences("ixbemex_cache", Context.MODE_PRIVATE)

    fun getBooleanValueByName(context: Context, name: String, default: Boolean = false): Boolean =
        prefs(context).getBoolean(name, default)

    fun putBooleanValueByName(context: Context, name: String, value: Boolean) {
        prefs(context).edit().putBoolean(name, value).apply()
    }

    fun getStringValueByName(context: Context, name: String, default: String = ""): String =
        prefs(context).getString(name, default) ?: default

    fun putStringValueByName(context: Context, name: String, value: String) {
        prefs(context).edit().putString(name, value).apply()
    }

    fun getLongValueByName(context: Context, name: String, default: Long = 0L): Long =
        prefs(context).getLong(name, default)

    fun putLongValueByName(context: Context, name: String, value: Long) {
        prefs(context).edit().putLong(name, value).apply()
    }
}

fun setCount(context: Context, key: String, value: Long) {
    MyCache.putLongValueByName(context, key, value)
}

/**
 * Adds step to the stored count (default when none is stored yet), stores it and returns it.
 */
fun upCount(context: Context, key: String, step: Long, default: Long): Long {
    // With nothing stored, default 0 and step 1 store and return 1; the next call returns 2.
    val count = MyCache.getLongValueByName(context, key, default) + step
    setCount(context, key, count)
    return count
}
