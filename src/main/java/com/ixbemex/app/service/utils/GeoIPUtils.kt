/*
 * Requests geolocation JSON, parses it into GeoIP with Gson and caches it in staticGeoIP.
 * ixbemexGetGeoIP returns the cached value when present and otherwise calls initGeoIP. Both paths
 * invoke their callbacks inside MainScope coroutines.
 */
package com.ixbemex.app.service.utils

import com.google.gson.Gson
import com.ixbemex.app.service.objecs.ixbemexGetJsonFromUrlByKtor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun initGeoIP(onDone: (geoIP: GeoIP) -> Unit) {
    try {
        ixbemexGetJsonFromUrlByKtor("https://geolocation-db.com/json/YOUR_API_KEY", "{}"){
            val g = Gson().fromJson(it, GeoIP::class.java)
            g.jsonOriginal = it
            MainScope().launch {
                // A body equal to "{}", the fallback given to the fetch, is not cached: the caller
                // gets a default GeoIP, and later calls fetch again.
                if (it != "{}") {
                    staticGeoIP = g
                    elog(it)

                    onDone.invoke(g)

                } else {
                    onDone.invoke(GeoIP())
                }
            }
        }
    } catch (e: Exception) {
        elog(e.message!!)
    }
}


fun ixbemexGetGeoIP(onDone: (geoIP: GeoIP) -> Unit) {
    try {
        if(staticGeoIP != null){
            MainScope().launch {
                onDone.invoke(staticGeoIP!!)
            }
        }else{
            initGeoIP(onDone)
        }
    } catch (e: Exception) {
        elog(e.message!!)
    }
}
