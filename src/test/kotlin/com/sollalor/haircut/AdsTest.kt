package com.sollalor.haircut

import android.net.ConnectivityManager
import android.os.Looper
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.applovin.mediation.ads.MaxInterstitialAd
import com.ixbemex.app.service.activities.AdLoadingActivity
import com.ixbemex.app.service.ad_network.applovin.InterstitialAd
import com.ixbemex.app.service.enums.AdFormat
import com.ixbemex.app.service.enums.AdState
import com.ixbemex.app.service.enums.LoadingType
import com.ixbemex.app.service.objecs.ByNone
import com.ixbemex.app.service.objecs.MyAd
import com.ixbemex.app.service.objecs.ixbemexGetAdsToCache
import com.ixbemex.app.service.objecs.ixbemexIsAdLoaded
import com.ixbemex.app.service.objecs.ixbemexLoadAndShowAdWait
import com.ixbemex.app.service.objecs.ixbemexLoadAndShowAdWaitFor
import com.ixbemex.app.service.objecs.ixbemexSetIsSplash
import com.ixbemex.app.service.objecs.onAdClose
import com.ixbemex.app.service.utils.IS_PREMIUM
import com.ixbemex.app.service.utils.MyCache
import com.ixbemex.app.service.utils.OPEN_AD_INITED
import com.ixbemex.app.service.utils.getAdByAdName
import com.ixbemex.app.service.utils.ixbemexIsCanShowOrLoadNow
import com.sollalor.haircut.Harness.app
import com.sollalor.haircut.Harness.follow
import com.sollalor.haircut.Harness.idle
import com.sollalor.haircut.Harness.idleUntil
import com.sollalor.haircut.Harness.launch
import com.sollalor.haircut.Harness.texts
import com.sollalor.haircut.ui.main.MainActivity
import com.sollalor.haircut.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The ads, with the configuration the app's own start loads (its default: no host answers). */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Every ad state that feedback receives, in the order it arrives.
     */
    private val states = mutableListOf<AdState>()
    private var closes = 0
    private val close = onAdClose { closes++ }
    /**
     * Records the state and then calls close, so closes counts every feedback call as well; a null
     * ad fails the test.
     */
    private val feedback = { ad: MyAd?, d: AlertDialog?, a: AdLoadingActivity? -> states += ad!!.adState; close(ad, d, a) }
    private lateinit var host: SettingActivity

    @Before
    fun setUp() {
        Harness.freshInstall()
        // Empties the static ad list that an earlier test left in the same process. installSounds
        // then fills it, as a start would.
        Class.forName("com.ixbemex.app.service.utils.AdUtilsKt").getDeclaredField("ads")
            .apply { isAccessible = true }.set(null, emptyList<MyAd>())
        Harness.installSounds()
        host = launch(SettingActivity::class.java)
    }

    @Test
    fun bannerNativeAndFullScreenAdsThroughEachLoadingType() {
        // The second test relies on the return-to-app ad being an OpenAd.
        assertEquals(AdFormat.OpenAd, getAdByAdName("Screen_ReturnApp_Full")!!.adFormat())
        val banner = ByNone { _, _, _ -> }
        host.ixbemexLoadAndShowAdWait("ListSound_Top_Small", banner)
        val native = LinearLayout(host)
        host.ixbemexLoadAndShowAdWaitFor("Exit_Bottom_Medium", LoadingType.None, native, feedback)
        assertTrue(idleUntil { texts(banner.adLayoutContainer) == listOf("Ad") && texts(native) == listOf("Ad") })
        // Only the native request gets feedback, because the banner's callback ignores states.
        // That leaves a single Show.
        assertEquals(listOf(AdState.Show), states)
        // Dialog: the load-ad dialog, then the full-screen ad; its close dismisses the dialog
        states.clear()
        host.ixbemexLoadAndShowAdWaitFor("Home_Click_Full", LoadingType.Dialog, LinearLayout(host), feedback)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(idleUntil { closes == 1 })
        assertEquals(listOf(AdState.Show, AdState.Close), states)
        assertFalse(dialog.isShowing)
        // Activity: AdLoadingActivity loads and shows the ad, then finishes
        host.ixbemexLoadAndShowAdWaitFor("ListSound_Click_Full", LoadingType.Activity, LinearLayout(host), feedback)
        val loading = follow(AdLoadingActivity::class.java)
        assertTrue(idleUntil { closes == 2 })
        assertTrue(loading.isFinishing)
    }

    @Test
    fun adsToCacheThenReturnToAppAdOncePerReturnAfterTheSplash() {
        assertFalse(host.ixbemexIsAdLoaded("PlaySound_ClickItem_Full"))
        host.ixbemexGetAdsToCache("PlaySound_ClickItem_Full")
        assertTrue(idleUntil { host.ixbemexIsAdLoaded("PlaySound_ClickItem_Full") })
        // a cached interstitial that is not ready reports Error, so its caller does not wait
        val unready = MyAd("Home_Click_Full").apply { ad_cache = MaxInterstitialAd("Home_Click_Full", host) }
        InterstitialAd(host).showAd(unready, LinearLayout(host))
        assertEquals(AdState.Error, unready.adState)
        // Without the providers, ProcessLifecycleOwner never sees the app go to the background, so
        // no return ad would show.
        Harness.createProviders() // as the start does: ProcessLifecycleOwner then follows the activities
        // Cleared so that MainActivity's setup below initialises the open ad again.
        OPEN_AD_INITED = false
        // While the splash flag is set, returning to the app shows no ad.
        host.ixbemexSetIsSplash(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup() // sets up Screen_ReturnApp_Full
        val open = getAdByAdName("Screen_ReturnApp_Full")!!
        assertTrue(idleUntil { open.adState == AdState.Loaded })
        val seen = mutableListOf<AdState>()
        // Set after the first load, so that load is not counted in seen.
        open.onState = { seen += it.adState }
        // to the background and back; the process counts as stopped 700 ms after its last activity paused
        fun backToApp() {
            main.pause().stop()
            // One second is past the 700 ms, so the resume counts as coming back from the
            // background.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            main.restart().resume()
            idle(500)
        }
        backToApp()
        assertTrue(seen.isEmpty()) // not during the splash
        host.ixbemexSetIsSplash(false)
        // Each return shows the ad, closes it and loads the next one.
        val once = listOf(AdState.Show, AdState.Close, AdState.Loaded)
        backToApp()
        backToApp()
        assertEquals(once + once, seen)
        // With premium set, the return ad stops and seen stays unchanged.
        MyCache.putBooleanValueByName(app, IS_PREMIUM, true)
        backToApp()
        assertEquals(once + once, seen)
    }

    @Test
    fun adsAreSkippedWhenRemovedOrOffline() {
        assertTrue(ixbemexIsCanShowOrLoadNow(host, "ListSound_Top_Small"))
        MyCache.putBooleanValueByName(host, IS_PREMIUM, true)
        val box = LinearLayout(host)
        host.ixbemexLoadAndShowAdWaitFor("Home_Click_Full", LoadingType.Dialog, box, feedback)
        // With premium set, no loading dialog appears and feedback gets Done at once.
        assertEquals(null, ShadowDialog.getLatestDialog())
        MyCache.putBooleanValueByName(host, IS_PREMIUM, false)
        // With no active network, the ad is skipped as well.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        host.ixbemexLoadAndShowAdWaitFor("ListSound_Top_Small", LoadingType.None, box, feedback)
        assertEquals(listOf(AdState.Done, AdState.Done), states)
        assertEquals(2, closes)
        idle()
        // Idling after the skip must not add a late ad view to box.
        assertEquals(0, box.childCount)
    }
}
