package com.ixbemex.app.service.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.ixbemex.app.service.R

/**
 * Shows an HTML file from assets; back returns to the screen below, or to the home screen when
 * nothing is below.
 */
class PolicyActivity : AppCompatActivity() {
    companion object {
        private const val ASSET_FILE = "asset_file"
        private const val HOME_CLASS = "home_class"

        fun Open_Policy(context: Context, assetFile: String, homeClass: Class<*>) {
            val intent = Intent(context, PolicyActivity::class.java)
            intent.putExtra(ASSET_FILE, assetFile)
            intent.putExtra(HOME_CLASS, homeClass)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        findViewById<WebView>(R.id.web_policy)!!.loadUrl("file:///android_asset/${intent.getStringExtra(ASSET_FILE)}")
        // The callback is enabled and bound to this activity's lifecycle, so it replaces the
        // default back behaviour while the screen exists.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val homeClass = intent.getSerializableExtra(HOME_CLASS) as Class<*>?
                if (isTaskRoot && homeClass != null) {
                    startActivity(Intent(this@PolicyActivity, homeClass))
                }
                // finish runs in both cases, so back always closes this screen.
                finish()
            }
        })
    }
}
