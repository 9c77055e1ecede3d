// Stand-in for the AdMob AppLovin mediation adapter: com.applovin.mediation.ApplovinAdapter and
// AppLovinExtras (its network extras bundle).
package com.applovin.mediation

import android.os.Bundle

class ApplovinAdapter

class AppLovinExtras private constructor() {
    class Builder {
        private val extras = Bundle()

        fun setMuteAudio(muteAudio: Boolean): Builder {
            extras.putBoolean("mute_audio", muteAudio)
            return this
        }

        fun build(): Bundle = extras
    }
}
