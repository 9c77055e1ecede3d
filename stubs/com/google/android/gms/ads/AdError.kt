// Stand-in for AdMob's com.google.android.gms.ads.AdError and LoadAdError.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)
