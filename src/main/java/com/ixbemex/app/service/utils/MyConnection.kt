/*
 * Reports whether the active network is connected; having no active network counts as offline.
 */
package com.ixbemex.app.service.utils

import android.content.Context
import android.net.ConnectivityManager

object MyConnection {
    fun ixbemexIsOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
