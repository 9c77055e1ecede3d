// Stand-in for AdMob's com.google.android.gms.ads.AdRequest: a request that carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
