package com.ixbemex.app.service.objecs

/**
 * The install referrer details that are logged once, with the answer's status.
 */
data class InstallReferer(
    val status: String,
    val referrerUrl: String = "",
    val referrerClickTime: Long = 0L,
    val appInstallTime: Long = 0L,
    val instantExperienceLaunched: Boolean = false,
    val referrerClickTimestampServerSeconds: Long = 0L,
    val installBeginTimestampServerSeconds: Long = 0L,
    val installVersion: String = ""
)
