/*
 * Holds the app-wide selected Language, which AdapterLanguage reads to mark rows.
 */
package com.ixbemex.app.service.lang

object CompassObject {

    var language: Language = Language("", "");
}
