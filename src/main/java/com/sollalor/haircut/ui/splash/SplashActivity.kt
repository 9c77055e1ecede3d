/*
 * Runs the startup sequence: after consent setup it starts the view model, and once insertData
 * emits true it prepares ads, then shows a full-screen ad followed by the language setup. Later
 * steps answer through in-app messages handled by one receiver registered in onCreate. An
 * unchanged language goes straight to MainActivity, a changed one shows the intro, and a finished
 * intro shows another ad before MainActivity. goToMain unregisters the receiver and clears the
 * back stack.
 */
package com.sollalor.haircut.ui.splash

import android.content.Context
import android.os.Bundle
import androidx.activity.viewModels
import com.ixbemex.app.service.activities.IntroPager
import com.ixbemex.app.service.activities.IxbemexActivity
import com.ixbemex.app.service.activities.ShowType
import com.ixbemex.app.service.objecs.ByNone
import com.ixbemex.app.service.objecs.IxbemexInAppMessage
import com.ixbemex.app.service.objecs.ixbemexClearStackAndGoActivity
import com.ixbemex.app.service.objecs.ixbemexLoadAndShowAdWait
import com.ixbemex.app.service.objecs.ixbemexSetIsSplash
import com.ixbemex.app.service.objecs.ixbemexSetupAdVersion
import com.ixbemex.app.service.objecs.ixbemexSetupAppLanguage
import com.ixbemex.app.service.objecs.ixbemexSetupUMP
import com.ixbemex.app.service.objecs.ixbemexShowIntroFromPages
import com.ixbemex.app.service.objecs.onAdClose
import com.ixbemex.app.service.utils.elog
import com.ixbemex.app.service.utils.MyCache
import com.sollalor.haircut.R
import com.sollalor.haircut.databinding.ActivitySplashBinding
import com.sollalor.haircut.ui.main.MainActivity
import com.sollalor.haircut.ui.splash.viewmodel.SplashViewModel
import com.sollalor.haircut.utils.HideNavigation
import com.sollalor.haircut.utils.contants.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(IxbemexActivity::class)
class SplashActivity : Hilt_SplashActivity() {

    private lateinit var binding: ActivitySplashBinding
    private val viewModel: SplashViewModel by viewModels()


    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        HideNavigation.fullScreenCall(this)
        observer()
        intent.getBooleanExtra("isSetting", false)
        // The receiver is registered before the consent and ad steps start, so it is in place for
        // the setup_language and intro_screen messages they lead to.
        IxbemexInAppMessage.receiver(this) { event ->
            elog("onAppMessage", event.key, event.datas.map { "${it.key}: ${it.value}" })
            when (event.key) {
                "ixbemex:setup_language" -> {
                    // A missing key makes getValue throw, and a non-Boolean value makes the cast
                    // throw.
                    val isModified = event.datas.getValue("isModified") as Boolean
                    if (isModified) {
                        showIntro(this, ShowType.Once)
                    } else {
                        goToMain()
                    }
                }

                "ixbemex:intro_screen" -> {
                    val isDone = event.datas.getValue("isDone") as Boolean
                    // A false isDone is ignored here, and no navigation follows from this message.
                    if (isDone) {
                        this.ixbemexLoadAndShowAdWait(
                            "Intro_OpenHome_Full",
                            ByNone(onAdClose {
                                goToMain()
                            })
                        )
                    }
                }
            }

        }
        // Both callback arguments are ignored; the view model starts whatever the consent result.
        this.ixbemexSetupUMP { _, _ -> viewModel.start(this) }
    }

    private fun observer() {
        viewModel.insertData.observe(this) {
            // Only a true value continues the flow; a false value leaves the splash screen as it
            // is.
            if (it) {
                this.ixbemexSetupAdVersion {
                    this.ixbemexLoadAndShowAdWait(
                        "Splash_OpenHome_Full",
                        ByNone(onAdClose {
                            // Language setup runs after the splash ad closes and answers through
                            // the "ixbemex:setup_language" message handled above.
                            this.ixbemexSetupAppLanguage( "Language_Top_Small", "Language_Bottom_Medium")
                        })
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Kept in the companion object and taking a Context, so it can be called from outside this
         * activity. It passes three intro pages, each with its own image, empty texts and white
         * colors, over the bg_tut background.
         */
        fun showIntro(context: Context, once: ShowType) {
            context.ixbemexShowIntroFromPages(
                once,
                "Intro_Top_Small",
                "Intro_Bottom_Small",
                R.drawable.bg_tut,
                IntroPager(
                    false,
                    R.drawable.im_tut_1,
                    "",
                    R.color.white,
                    "",
                    R.color.white
                ),
                IntroPager(
                    false,
                    R.drawable.im_tut_2,
                    "",
                    R.color.white,
                    "",
                    R.color.white
                ),
                IntroPager(
                    false,
                    R.drawable.im_tut_3,
                    "",
                    R.color.white,
                    "",
                    R.color.white
                ),
            )
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun goToMain() {
        // The splash flag is cleared before leaving for MainActivity.
        ixbemexSetIsSplash(false)
        // FIRST_TIME defaults to true when it is unset. Both branches unregister the receiver and
        // go to MainActivity, so the value does not change where navigation goes.
        val isFirst = MyCache.getBooleanValueByName(this, Constants.FIRST_TIME, true)
        if (isFirst) {
            IxbemexInAppMessage.unregister(this)
            this.ixbemexClearStackAndGoActivity(MainActivity::class.java)
        } else {
            IxbemexInAppMessage.unregister(this)
            this.ixbemexClearStackAndGoActivity(MainActivity::class.java)
        }
    }
}
