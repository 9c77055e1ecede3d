// Stand-in for the User Messaging Platform's com.google.android.ump.ConsentForm (its dismiss
// listener) and FormError.
package com.google.android.ump

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String)
