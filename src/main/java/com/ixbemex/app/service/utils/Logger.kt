/*
 * Builds a usage record from the user ID, the package name, the version code and name, a caller
 * key and one string, long or double value, serializes it with Gson and posts the JSON to
 * LOG_HOST. ixbemexLogNoGeo posts at once. Each ixbemexLog overload builds its record inside the
 * ixbemexGetGeoIP callback and adds it.jsonOriginal, so the post waits for that callback. The
 * empty response lambdas leave each post's outcome unhandled.
 */
package com.ixbemex.app.service.utils

import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.ixbemex.app.service.objecs.ixbemexGetUserID
import com.ixbemex.app.service.objecs.ixbemexPostJsonToUrlByKtor

/**
 * On NameNotFoundException the stack trace is printed and "-" is returned, so a record still gets
 * a string.
 */
fun Context.ixbemexGetAppVersionCode() : String{
    return try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        pInfo.versionCode.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        "-"
    }
}

/**
 * Same lookup as the version code, and a null versionName also becomes "-".
 */
fun Context.ixbemexGetAppVersionName() : String{
    return try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        pInfo.versionName ?: "-"
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        "-"
    }
}


/**
 * Values that are not passed stay at "", 0L and 0.0, and the geo field keeps Data's default.
 */
inline  fun Context.ixbemexLogNoGeo(key: String, string_value: String = "",long_value: Long = 0L,double_value: Double = 0.0){
val data=Data(ixbemexGetUserID(),
    this.packageName,
    ixbemexGetAppVersionCode(),
    ixbemexGetAppVersionName(),
    key,
    string_value,
    long_value,
    double_value)

    ixbemexPostJsonToUrlByKtor(LOG_HOST, Gson().toJson(data),"") {

    }
}
inline  fun Context.ixbemexLog(dimen: String, metric: Long = 0L){
    ixbemexGetGeoIP() {
        val data=Data(ixbemexGetUserID(),
            this.packageName,
            ixbemexGetAppVersionCode(),
            ixbemexGetAppVersionName(),
            dimen,
            long_value = metric,
            geo_ip_json = it.jsonOriginal)

        ixbemexPostJsonToUrlByKtor(LOG_HOST, Gson().toJson(data),"") {
        }
    }
}
/**
 * apply posts the serialized string first and then hands the same string to elog as its message.
 */
inline fun Context.ixbemexLog(dimen: String, metric: String = ""){
    ixbemexGetGeoIP {
        // Posts the JSON, then logs it locally
        elog("sollalorLog",
            Gson().toJson(Data(ixbemexGetUserID(),
                this.packageName,
                ixbemexGetAppVersionCode(),
                ixbemexGetAppVersionName(),
                dimen,
                metric,
                geo_ip_json = it.jsonOriginal)).apply {
                ixbemexPostJsonToUrlByKtor(LOG_HOST, this,"") {
                }
            }
        )

    }
}
/**
 * Only double_value is set, so the string and long fields take Data's defaults.
 */
inline  fun Context.ixbemexLog(dimen: String, metric: Double = 0.0){
    ixbemexGetGeoIP() {
        val data=Data(ixbemexGetUserID(),
            this.packageName,
            ixbemexGetAppVersionCode(),
            ixbemexGetAppVersionName(),
            dimen,
            double_value = metric,
            geo_ip_json = it.jsonOriginal)

        ixbemexPostJsonToUrlByKtor(LOG_HOST, Gson().toJson(data),"") {
        }
    }
}

/**
 * Positional form that fills all four values, with the geo JSON as the ninth field.
 */
inline  fun Context.ixbemexLog(key: String, string_value: String = "",long_value: Long = 0L,double_value: Double = 0.0){
    ixbemexGetGeoIP() {
        val data=Data(ixbemexGetUserID(),
            this.packageName,
            ixbemexGetAppVersionCode(),
            ixbemexGetAppVersionName(),
            key,
            string_value,
            long_value,
            double_value,
            it.jsonOriginal)

        ixbemexPostJsonToUrlByKtor(LOG_HOST, Gson().toJson(data),"") {
        }
    }
}
