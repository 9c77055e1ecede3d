package com.ixbemex.app.service.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixbemex.app.service.R
import com.ixbemex.app.service.objecs.MyAd
import com.ixbemex.app.service.utils.AD_NAME
import com.ixbemex.app.service.utils.loadAd
import com.ixbemex.app.service.utils.showAd

/**
 * The loading screen of LoadingType.Activity: after timeWait ms it loads the ad named by the
 * AD_NAME extra and shows it, telling processFeedback of each state with this activity, which the
 * feedback finishes when the ad is over.
 */
class AdLoadingActivity : AppCompatActivity() {
    companion object {
        /**
         * Both hooks are static and shared, so assigning them again replaces the callback of any
         * AdLoadingActivity still waiting.
         */
        var processFeedback: (myAd: MyAd?, dialog: AlertDialog?, activity: AdLoadingActivity?) -> Unit = { _, _, _ -> }
        var timeWait: Long = 0L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_loading)
        val adName = intent.getStringExtra(AD_NAME) ?: ""
        // The container is never put on screen here. It only gives loadAd and showAd a parent for
        // the ad.
        val container = LinearLayout(this)
        // Even with timeWait 0, the load runs after onCreate returns, so the loading layout is
        // drawn first.
        Handler(Looper.getMainLooper()).postDelayed({
            loadAd(this, adName, container) { success, myAd ->
                if (success) {
                    showAd(this, adName, container) { processFeedback(it, null, this) }
                } else {
                    // A failed load still hands over this activity, so the feedback can close it.
                    processFeedback(myAd, null, this)
                }
            }
        }, timeWait)
    }
}
