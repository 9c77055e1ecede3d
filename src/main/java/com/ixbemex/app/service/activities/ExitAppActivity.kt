/*
 * askExitApp starts this screen with the ad name as an extra. onCreate asks for that ad to be
 * loaded and shown into a fresh container, then puts the container into the dialog as its view.
 * The companion's runExitApp and waitToExit are process-wide state that the host assigns. They are
 * read only when yes is pressed.
 */
package com.ixbemex.app.service.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixbemex.app.service.R
import com.ixbemex.app.service.enums.LoadingType
import com.ixbemex.app.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.app.service.utils.AD_NAME

/**
 * Asks whether to leave the app, with the exit ad below the question. Yes runs runExitApp after
 * waitToExit ms; no (or back) closes this screen and returns to the app.
 */
class ExitAppActivity : AppCompatActivity() {
    /**
     * Both fields are read inside the yes handler, so a value assigned while the dialog is open
     * still takes effect.
     */
    companion object {
        var runExitApp: (ExitAppActivity) -> Unit = {}
        var waitToExit: Long = 0L

        fun askExitApp(idAd: String, activity: Activity) {
            val intent = Intent(activity, ExitAppActivity::class.java)
            intent.putExtra(AD_NAME, idAd)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = LinearLayout(this)
        // A missing extra gives "" as the ad name. The feedback lambda ignores every state, so
        // nothing on this screen reacts to the ad loading or failing.
        ixbemexLoadAndShowAdWaitFor(intent.getStringExtra(AD_NAME) ?: "", LoadingType.None, container) { _, _, _ -> }
        AlertDialog.Builder(this)
            .setMessage(R.string.exit_app_ask)
            .setView(container)
            .setPositiveButton(R.string.exit_app_yes) { _, _ ->
                Handler(Looper.getMainLooper()).postDelayed({
                    runExitApp(this)
                    // finish comes after runExitApp, so the callback gets an activity that has not
                    // yet been finished.
                    finish()
                }, waitToExit)
            }
            .setNegativeButton(R.string.exit_app_no) { _, _ -> finish() }
            .setOnCancelListener { finish() }
            .show()
    }
}
