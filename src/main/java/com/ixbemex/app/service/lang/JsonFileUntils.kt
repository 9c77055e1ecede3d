/*
 * Reads an asset file fully as text and closes the reader afterwards.
 */
package com.ixbemex.app.service.lang

import android.content.Context

fun Context.readJsonFile(fileName: String): String {
    applicationContext.assets.open(fileName).bufferedReader().use {
        return it.readText()
    }
}
