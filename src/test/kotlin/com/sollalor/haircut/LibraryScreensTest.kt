/*
 * Robolectric tests of the screens the bundled app-services library supplies: the exit
 * confirmation, buying ad removal, the rate and feedback prompts, the privacy policy and options,
 * and the more-apps list. Dialogs are reached through ShadowDialog.getLatestDialog, and a button
 * press is followed by a short looper run. Activities the library starts are taken from the shadow
 * application's queue of started intents. They are either launched with follow or only inspected
 * with started, as when a store or mail intent is compared with its expected data.
 */
package com.sollalor.haircut

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixbemex.app.service.activities.ExitAppActivity
import com.ixbemex.app.service.activities.MoreAppActivity
import com.ixbemex.app.service.activities.PolicyActivity
import com.ixbemex.app.service.objecs.ixbemexAskRateAndFeedbackNextSession
import com.ixbemex.app.service.objecs.ixbemexIsPayRemoveAd
import com.ixbemex.app.service.objecs.ixbemexOpenMoreAppActivity
import com.ixbemex.app.service.objecs.ixbemexShowDialogCheckAppOnStore
import com.ixbemex.app.service.objecs.showPrivacyOptionsForm
import com.ixbemex.app.service.utils.IS_PREMIUM
import com.ixbemex.app.service.utils.KEY_OPEN_TIME
import com.ixbemex.app.service.utils.MyCache
import com.limurse.iap.IapConnector
import com.sollalor.haircut.Harness.app
import com.sollalor.haircut.Harness.follow
import com.sollalor.haircut.Harness.idle
import com.sollalor.haircut.Harness.idleUntil
import com.sollalor.haircut.Harness.launch
import com.sollalor.haircut.Harness.texts
import com.sollalor.haircut.ui.main.MainActivity
import com.sollalor.haircut.ui.main.listSounds.ListSoundActivity
import com.sollalor.haircut.ui.setting.SettingActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.ixbemex.app.service.R as LR

/** Exit, remove ads, rate and feedback, privacy policy, more apps. */
@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest {
    @Before
    fun setUp() = Harness.freshInstall()

    private val store = "https://play.google.com/store/apps/details?id=com.sollalor.haircut"

    /**
     * Throws a cast error if the newest dialog is not an AlertDialog.
     */
    private fun latest() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Presses a dialog button, then runs the looper briefly so that whatever the click posts, such
     * as another dialog or a started activity, happens before the next check.
     */
    private fun AlertDialog.press(which: Int) { getButton(which).performClick(); idle() }

    private fun AlertDialog.shows(text: String) = texts(window!!.decorView).contains(text)

    /**
     * Depth-first search of a view tree for the first view of the given class. It reaches the
     * rating bar and the text field inside dialogs without knowing their ids.
     */
    private fun <T : View> View.find(cls: Class<T>): T? = if (cls.isInstance(this)) cls.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(cls) } }

    /**
     * Waits up to three seconds for the next started activity and returns its intent without
     * launching it, or null if none was started.
     */
    private fun started(): Intent? {
        var intent: Intent? = null
        idleUntil(3000) { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent
    }

    /**
     * Opens the sound list for Air Horn directly, without going through Home.
     */
    private fun listSounds() =
        launch(ListSoundActivity::class.java, Intent(app, ListSoundActivity::class.java).putExtra("DATA", "Air Horn"))

    @Test
    fun backOnMainAsksAndEndsTheAppOnlyOnYesAfterTheWait() {
        val main = launch(MainActivity::class.java)
        var ended = 0
        // Each round presses back on MainActivity and follows the ExitAppActivity it starts.
        // runExitApp is first set to an empty lambda, so assertNotSame proves that pressing back
        // put MainActivity's own callback in place. That callback is then swapped for a counter,
        // so that a Yes does not end the test process.
        fun ask(): ExitAppActivity {
            val none: (ExitAppActivity) -> Unit = {}
            ExitAppActivity.runExitApp = none
            main.onBackPressedDispatcher.onBackPressed()
            // MainActivity's own callback (it ends the process) is in place; the test records instead.
            assertNotSame(none, ExitAppActivity.runExitApp)
            assertEquals(100L, ExitAppActivity.waitToExit)
            ExitAppActivity.runExitApp = { ended++ }
            return follow(ExitAppActivity::class.java)
        }
        val no = ask()
        assertTrue(latest().shows(app.getString(LR.string.exit_app_ask)))
        // No finishes the exit screen and never calls the exit callback.
        latest().press(BUTTON_NEGATIVE)
        assertTrue(no.isFinishing)
        assertEquals(0, ended)
        val yes = ask()
        // Yes does not exit at once. A plain idle leaves the counter at 0, and only moving the
        // looper clock forward by waitToExit (100 ms) runs the callback once.
        latest().getButton(BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, ended)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, ended)
        assertTrue(yes.isFinishing)
    }

    @Test
    fun removeAdButtonsOpenDialogUnpaidPurchaseFailsAndBoughtSetsPremium() {
        // Clicks a button and returns the dialog it shows. It checks that this is a new dialog,
        // not the one shown before, and that it holds the remove-ad pay button.
        fun opens(button: View): AlertDialog {
            val before = ShadowDialog.getLatestDialog()
            button.performClick()
            return latest().also { assertNotSame(before, it); assertNotNull(it.findViewById<View>(LR.id.tv_pay)) }
        }
        val main = launch(MainActivity::class.java)
        // The remove-ad entry is checked on Home, on the Favourite tab, on the sound list and as a
        // row in settings.
        opens(main.findViewById(R.id.imgRemoveAd)!!)
        main.findViewById<View>(R.id.favoriteFragment)!!.performClick()
        idleUntil { main.findViewById<View>(R.id.rcvFavorite) != null }
        opens(main.findViewById(R.id.imgRemoveAd)!!)
        opens(listSounds().findViewById(R.id.imgRemoveAd)!!)
        val dialog = opens(launch(SettingActivity::class.java).findViewById(R.id.llRemoveAd)!!)
        // With nothing bought, the pay button shows the failure toast and keeps the dialog content
        // visible.
        dialog.findViewById<View>(LR.id.tv_pay)!!.performClick()
        idle()
        assertEquals(app.getString(LR.string.remove_ad_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(LR.id.ll_dialog_remove_ad)!!.visibility)
        assertFalse(app.ixbemexIsPayRemoveAd())
        // Marking the product as bought turns on premium, closes the pay dialog, shows the
        // upgraded message and restarts MainActivity in a cleared task.
        IapConnector.markBoughtForTest("remove_ad")
        assertTrue(app.ixbemexIsPayRemoveAd())
        assertFalse(dialog.isShowing)
        assertTrue(latest().shows(app.getString(LR.string.remove_ad_upgraded)))
        assertTrue(follow(MainActivity::class.java).intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun premiumDisablesRemoveAdButtonsAndNoAdsLoad() {
        Harness.installSounds() // the ad configuration is in place, as after any start
        // The premium flag is set before any screen is launched.
        MyCache.putBooleanValueByName(app, IS_PREMIUM, true)
        val main = launch(MainActivity::class.java)
        assertFalse(main.findViewById<View>(R.id.imgRemoveAd)!!.isEnabled)
        main.findViewById<View>(R.id.favoriteFragment)!!.performClick()
        idleUntil { main.findViewById<View>(R.id.rcvFavorite) != null }
        assertFalse(main.findViewById<View>(R.id.imgRemoveAd)!!.isEnabled)
        val list = listSounds()
        assertFalse(list.findViewById<View>(R.id.imgRemoveAd)!!.isEnabled)
        assertEquals(View.GONE, launch(SettingActivity::class.java).findViewById<View>(R.id.llRemoveAd)!!.visibility)
        // Waits a second so that an ad about to load would have had time to do so; no Ad text may
        // then appear on the list.
        idle(1000)
        assertFalse(texts(list.window.decorView).contains("Ad"))
    }

    @Test
    fun rateIsAskedFromTheSecondStartUntilRated() {
        // KEY_OPEN_TIME counts app starts: it is 1 after the test's own start, and calling
        // app.onCreate again raises it to 2.
        fun starts() = MyCache.getLongValueByName(app, KEY_OPEN_TIME)
        assertTrue(idleUntil { starts() == 1L })
        launch(MainActivity::class.java)
        // Creating MainActivity twice within the first start shows no rate dialog, so the prompt
        // follows the start count and not the number of activity creations.
        launch(MainActivity::class.java) // created again, as when the phone turns
        assertNull(ShadowDialog.getLatestDialog())
        app.onCreate() // the next start of the app
        assertTrue(idleUntil { starts() == 2L })
        launch(MainActivity::class.java)
        val rate = latest()
        assertTrue(rate.shows(app.getString(LR.string.rate_title)))
        // A low rating of 2 leads to the feedback dialog, whereas the 5 used in the settings test
        // opens the store.
        rate.window!!.decorView.find(RatingBar::class.java)!!.rating = 2f
        rate.press(BUTTON_POSITIVE)
        val feedback = latest()
        assertTrue(feedback.shows(app.getString(LR.string.feedback_title)))
        var done = 0
        // Once a rating has been given, asking for the next session calls the callback at once
        // (done becomes 1) and shows no new dialog, so the feedback dialog is still the latest.
        app.ixbemexAskRateAndFeedbackNextSession { done++ }
        assertEquals(1, done)
        assertSame(feedback, ShadowDialog.getLatestDialog())
    }

    @Test
    fun settingsRowsOpenRateFeedbackAndPolicy() {
        val settings = launch(SettingActivity::class.java)
        settings.findViewById<View>(R.id.llRate)!!.performClick()
        // A five-star rating sent from settings starts an intent whose data is the store listing.
        latest().window!!.decorView.find(RatingBar::class.java)!!.rating = 5f
        latest().press(BUTTON_POSITIVE)
        assertEquals(store, started()!!.dataString)
        settings.findViewById<View>(R.id.llFeedBack)!!.performClick()
        // The typed feedback is sent as the EXTRA_TEXT of an ACTION_SENDTO intent.
        latest().window!!.decorView.find(EditText::class.java)!!.setText("Too loud")
        latest().press(BUTTON_POSITIVE)
        val mail = started()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("Too loud", mail.getStringExtra(Intent.EXTRA_TEXT))
        settings.findViewById<View>(R.id.llPrivacyPolicy)!!.performClick()
        val policy = follow(PolicyActivity::class.java)
        // The policy screen loads the bundled policy.html asset into its WebView, and that asset
        // must hold the policy heading.
        assertEquals("file:///android_asset/policy.html", shadowOf(policy.findViewById<WebView>(LR.id.web_policy)).lastLoadedUrl)
        assertTrue(app.assets.open("policy.html").reader().readText().contains("Privacy Policy"))
        // The callback fails the test if it is called. Here the form instead starts MainActivity
        // in a cleared task.
        settings.showPrivacyOptionsForm(MainActivity::class.java) { _, _ -> fail() }
        val home = started()!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun moreAppsShowsItsEmptyStateAndCheckOnStoreOpensTheStore() {
        // With no apps to list, the more-apps screen shows its empty text once loading ends, and
        // its adapter is empty.
        launch(SettingActivity::class.java).ixbemexOpenMoreAppActivity()
        val more = follow(MoreAppActivity::class.java)
        val empty = more.findViewById<View>(LR.id.tv_more_app_empty)!!
        assertTrue(idleUntil { empty.visibility == View.VISIBLE })
        assertEquals(0, more.findViewById<RecyclerView>(LR.id.rcv_more_app)!!.adapter!!.itemCount)
        // The check-on-store dialog's positive button opens the store listing.
        more.ixbemexShowDialogCheckAppOnStore()
        assertTrue(latest().shows(app.getString(LR.string.check)))
        latest().press(BUTTON_POSITIVE)
        assertEquals(store, started()!!.dataString)
    }
}
