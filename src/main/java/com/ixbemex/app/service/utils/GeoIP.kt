/*
 * Holds geolocation fields parsed from JSON, each defaulting to "-", plus the raw JSON text,
 * defaulting to "{}".
 */
package com.ixbemex.app.service.utils

data class GeoIP(
    var country_code: String = "-",
    var country_name: String = "-",
    var city: String = "-",
    var postal: String = "-",
    var latitude: String = "-" ,
    var longitude: String = "-",
    var IPv4: String = "-",
    var state: String = "-",
    var jsonOriginal: String = "{}"
)
