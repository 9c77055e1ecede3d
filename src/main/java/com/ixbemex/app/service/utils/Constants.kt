package com.ixbemex.app.service.utils

import android.util.Log

// Cache keys.
const val IS_PREMIUM = "IS_PREMIUM"
const val KEY_FIRST_OPEN = "KEY_FIRST_OPEN"
const val KEY_TRACKING = "KEY_TRACKING"
// App starts, raised by one per start.
const val KEY_OPEN_TIME = "open_time"
const val ID_USER = "ID_USER"

// Intent extra naming the ad AdLoadingActivity and ExitAppActivity show.
const val AD_NAME = "AD_NAME"

var IS_TESTING = false
var HASH_UMP_TEST = ""

// The in-app product ids, comma separated.
var PRODUCTS = ""

// Set by initHostAPI from the live service host.
var APP_SERVICE_HOST = ""
var LOG_HOST = ""
var SOLLALOR_DATA_VERSION_API = ""
var SOLLALOR_AD_VERSION_API = ""

// The configuration versions asked of the service.
var AD_CONFIG_VERSION_DEFAULT = "default"
var DATA_CONFIG_VERSION_DEFAULT = "default"

// App-wide switch for ads; false holds every ad back.
var _IS_CAN_SHOW_ADS_OVER_ALL = true

// True until the splash flow ends; the return-to-app ad waits for it.
var _IS_SPLASH = true
var OPEN_AD_INITED = false
var staticGeoIP: GeoIP? = null

fun elog(vararg values: Any?) {
    // Every value is joined by spaces and logged at error level under one tag. elog("setState",
    // "inter", Loaded) logs "setState inter Loaded", and null prints as "null".
    Log.e("ixbemex", values.joinToString(" "))
}

/**
 * One record posted to LOG_HOST.
 */
data class Data(
    val id_user: String,
    val package_name: String,
    val version_code: String,
    val version_name: String,
    val key: String,
    val string_value: String = "",
    val long_value: Long = 0L,
    val double_value: Double = 0.0,
    val geo_ip_json: String = "{}"
)
