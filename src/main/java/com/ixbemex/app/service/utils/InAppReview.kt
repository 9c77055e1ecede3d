/*
 * Declares the Context extension ixbemexAskReview, whose empty body does nothing.
 */
package com.ixbemex.app.service.utils

import android.content.Context

fun Context.ixbemexAskReview() {
}
