/*
 * Settings screen that shows the app version and hides the remove-ad row when the purchase is
 * recorded. Each row is routed to an ixbemex helper for remove-ad, language, rating, feedback or
 * the policy page. The language row registers a message receiver before it opens the language
 * screen, and that receiver restarts the app from SplashActivity when the language was modified.
 */
package com.sollalor.haircut.ui.setting

import android.content.Intent
import android.view.View
import com.ixbemex.app.service.objecs.IxbemexInAppMessage
import com.ixbemex.app.service.objecs.ixbemexShowDialogRemoveAd
import com.ixbemex.app.service.objecs.ixbemexOpenSetLanguageActivity
import com.ixbemex.app.service.objecs.ixbemexShowDialogRateAndFeedback
import com.ixbemex.app.service.objecs.ixbemexShowDialogFeedback
import com.ixbemex.app.service.objecs.ixbemexOpenPolicyActivity
import com.ixbemex.app.service.objecs.ixbemexIsPayRemoveAd
import com.ixbemex.app.service.utils.ixbemexGetAppVersionCode
import com.ixbemex.app.service.utils.ixbemexGetAppVersionName
import com.sollalor.haircut.R
import com.sollalor.haircut.base.BaseActivity
import com.sollalor.haircut.base.setSafeOnClickListener
import com.sollalor.haircut.databinding.ActivitySettingBinding
import com.sollalor.haircut.ui.main.MainActivity
import com.sollalor.haircut.ui.splash.SplashActivity
import com.sollalor.haircut.utils.firebaseCheckingScreen

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun init() {

    }

    override fun initView() {
        // Shows the code, then the name; for example, code 12 and name 1.2.0 give "-- 12 - (1.2.0)
        // --".
        binding.tvVersion.text =
            "-- ${this.ixbemexGetAppVersionCode()} - (${this.ixbemexGetAppVersionName()}) --"
        if (this.ixbemexIsPayRemoveAd()) {
            binding.llRemoveAd.visibility = View.GONE
        }
    }

    override fun initEvent() {
        binding.llRemoveAd.setOnClickListener {
            this.ixbemexShowDialogRemoveAd("remove_ad", MainActivity::class.java)
        }
        binding.llLanguage.setOnClickListener {
            // A new receiver is registered on each tap and is removed only after a setup_language
            // message arrives.
            IxbemexInAppMessage.receiver(this) { event ->
                if (event.key == "ixbemex:setup_language") {
                    // getValue throws if the message lacks isModified, and the cast throws if the
                    // value is not a Boolean.
                    val isModified = event.datas.getValue("isModified") as Boolean
                    if (isModified) {
                        val intent = Intent(this, SplashActivity::class.java)
                        intent.putExtra("isSetting", true)
                        // CLEAR_TASK together with NEW_TASK drops the current activities, so
                        // SplashActivity starts in a fresh task; the isSetting extra marks this
                        // restart.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    IxbemexInAppMessage.unregister(this)
                }
            }
            this.ixbemexOpenSetLanguageActivity( "Language_Top_Small", "Language_Bottom_Medium")
        }
        binding.llRate.setSafeOnClickListener {
            this.ixbemexShowDialogRateAndFeedback {

            }
        }

        binding.llFeedBack.setSafeOnClickListener {
            this.ixbemexShowDialogFeedback {

            }
        }
        binding.llPrivacyPolicy.setSafeOnClickListener {
            this.ixbemexOpenPolicyActivity("policy.html", SplashActivity::class.java)
        }
        binding.imgBack.setSafeOnClickListener {
            finish()
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_setting

    override fun initData() {
    }

    override fun initObserve() {

    }
    override fun onResume() {
        super.onResume()
        // Reports the screen view each time the activity resumes, including returns from the
        // dialogs opened above.
        firebaseCheckingScreen("view_setting", "SettingActivity")
    }
}
