/*
 * Hands the callback the activity cast to IxbemexActivity with true, or false and null otherwise.
 */
package com.sollalor.haircut.ui.main.favorite

import android.app.Activity
import com.ixbemex.app.service.activities.IxbemexActivity

fun Activity.getIxbemexActivity(onCasted: (isSuccess: Boolean, IxbemexActivity?) -> Unit) {
    if (this is IxbemexActivity) {
        onCasted(true, this)
    }
    else onCasted(false, null)
}
