// Stand-in for AdMob's com.google.android.gms.ads.initialization types (InitializationStatus,
// AdapterStatus, OnInitializationCompleteListener).
package com.google.android.gms.ads.initialization

/**
 * Lacks AdMob's initializationState.
 */
interface AdapterStatus {
    val description: String
    val latency: Int
}

interface InitializationStatus {
    val adapterStatusMap: Map<String, AdapterStatus>
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
