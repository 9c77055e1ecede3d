/*
 * Language entry; lang_code names the flag asset and drives selection, defaulting to "en".
 */
package com.ixbemex.app.service.lang

class Language(
    var lang_name: String,
    var lang_code: String = "en" ): Obase() {}
