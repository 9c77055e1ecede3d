// Stand-in for the User Messaging Platform's com.google.android.ump.ConsentRequestParameters and
// ConsentDebugSettings: builders whose settings the stand-in consent ignores.
package com.google.android.ump

import android.content.Context

class ConsentRequestParameters private constructor() {
    class Builder {
        fun setConsentDebugSettings(settings: ConsentDebugSettings): Builder = this

        fun build(): ConsentRequestParameters = ConsentRequestParameters()
    }
}

class ConsentDebugSettings private constructor() {
    object DebugGeography {
        const val DEBUG_GEOGRAPHY_EEA = 1
    }

    class Builder(context: Context) {
        /**
         * Ignored here; in UMP this setting makes the device count as inside the EEA.
         */
        fun setDebugGeography(debugGeography: Int): Builder = this

        fun addTestDeviceHashedId(hashedId: String): Builder = this

        fun build(): ConsentDebugSettings = ConsentDebugSettings()
    }
}
