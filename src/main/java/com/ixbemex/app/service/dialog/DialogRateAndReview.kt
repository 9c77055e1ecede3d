/*
 * Runs a rating prompt that can lead into a feedback prompt, and calls the caller's onDone exactly
 * once when the flow ends. askRateAndFeedbackNextSession checks the start count and the rated flag
 * in MyCache, then either opens the rate dialog or calls onDone at once. On submit, the rate
 * dialog stores the rated flag so the prompt is not asked again. It then opens the store page, or
 * passes onDone on to the feedback dialog. Both outside links go through open, which turns a
 * missing handler into a toast.
 */
package com.ixbemex.app.service.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.ixbemex.app.service.R
import com.ixbemex.app.service.utils.KEY_OPEN_TIME
import com.ixbemex.app.service.utils.MyCache

/**
 * Rate and feedback dialogs. The rate prompt is asked from the second session (app start, the
 * application's KEY_OPEN_TIME count) on, until the user has rated; four or five stars open the store
 * page, fewer lead to the feedback dialog.
 */
class DialogRateAndReview {
    private val KEY_RATED = "RATE_DONE"

    fun askRateAndFeedbackNextSession(context: Context, onDone: () -> Unit) {
        // A count of 0 (never stored) or 1 skips the prompt, while 2 or more shows it unless
        // RATE_DONE is already true.
        val sessions = MyCache.getLongValueByName(context, KEY_OPEN_TIME)
        if (sessions > 1 && !MyCache.getBooleanValueByName(context, KEY_RATED)) {
            showDialogRateAndFeedback(context, onDone)
        } else {
            onDone()
        }
    }

    fun showDialogRateAndFeedback(context: Context, onDone: () -> Unit) {
        val ratingBar = RatingBar(context)
        ratingBar.numStars = 5
        // Whole-star steps keep rating to 0, 1, …, 5. Submitting without touching the bar leaves 0
        // and leads to feedback.
        ratingBar.stepSize = 1f
        val box = LinearLayout(context)
        box.gravity = Gravity.CENTER
        box.addView(ratingBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Cleared when the feedback dialog takes over, which then calls onDone itself.
        var done: (() -> Unit)? = onDone
        // Both buttons and a back press dismiss the dialog, so the dismiss listener is where
        // onDone runs on every path that keeps done set.
        AlertDialog.Builder(context)
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setView(box)
            .setPositiveButton(R.string.rate_submit) { _, _ ->
                MyCache.putBooleanValueByName(context, KEY_RATED, true)
                // 4.0 or 5.0 opens the store page for this package; 3.0 or less falls to the
                // feedback dialog.
                if (ratingBar.rating >= 4) {
                    open(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
                } else {
                    // The click handler runs before this dialog's dismiss listener, so the
                    // listener finds null and onDone is not called twice.
                    done = null
                    showDialogFeedback(context, onDone)
                }
            }
            .setNegativeButton(R.string.rate_later, null)
            .setOnDismissListener { done?.invoke() }
            .show()
    }

    /**
     * Send composes a mailto intent whose subject is the feedback title plus the package name and
     * whose body is the typed text. The dismiss listener then calls onDone after send, cancel or
     * back.
     */
    fun showDialogFeedback(context: Context, onDone: () -> Unit) {
        val editText = EditText(context)
        editText.setHint(R.string.feedback_hint)
        AlertDialog.Builder(context)
            .setTitle(R.string.feedback_title)
            .setView(editText)
            .setPositiveButton(R.string.feedback_send) { _, _ ->
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_title) + " " + context.packageName)
                intent.putExtra(Intent.EXTRA_TEXT, editText.text.toString())
                open(context, intent)
            }
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener { onDone() }
            .show()
    }

    /**
     * Starts the intent from context. When no installed app can handle it, a no_app_to_open toast
     * shows instead of the exception escaping.
     */
    private fun open(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.no_app_to_open, Toast.LENGTH_SHORT).show()
        }
    }
}
