/*
 * Hosts the bottom-navigation shell: init finds the NavHostFragment in ctnFrame, keeps its
 * NavController and registers a back-press callback, and initEvent binds the bottom navigation
 * view to that controller. initView requests a banner ad into llBottomBanner and sets up a
 * return-app ad. Because navController is lateinit, init must run before initEvent, or
 * setupWithNavController throws.
 */
package com.sollalor.haircut.ui.main

import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.ixbemex.app.service.enums.LoadingType
import com.ixbemex.app.service.objecs.ixbemexAskExitApp
import com.ixbemex.app.service.objecs.ixbemexAskRateAndFeedbackNextSession
import com.ixbemex.app.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.app.service.objecs.ixbemexSetupReturnAppAd
import com.sollalor.haircut.R
import com.sollalor.haircut.base.BaseActivity
import com.sollalor.haircut.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    /**
     * The callback is enabled from construction and is registered with this activity as lifecycle
     * owner, so back presses reach it while the activity is started. The lambda handed to
     * ixbemexAskExitApp finishes the activity and then ends the process with status 1.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@MainActivity.ixbemexAskExitApp("Exit_Bottom_Medium", 100) {
                this@MainActivity.finish()
                exitProcess(1)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    override fun init() {
        this@MainActivity.ixbemexAskRateAndFeedbackNextSession {

        }
        // The cast throws ClassCastException if ctnFrame does not hold a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.ctnFrame) as NavHostFragment
        navController = navHostFragment.navController
        onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun initData() {

    }

    override fun initView() {
        this@MainActivity.ixbemexLoadAndShowAdWaitFor(
            "Home_Bottom_Small",
            LoadingType.None,
            binding.llBottomBanner
        ) { _, _, _ ->

        }
        this@MainActivity.ixbemexSetupReturnAppAd("Screen_ReturnApp_Full")
    }

    override fun initObserve() {

    }

    override fun initEvent() {
        binding.bottomNavigation.setupWithNavController(navController)
    }
}
