/*
 * Robolectric tests of choosing the app language, both on first start and from Settings, and of
 * the intro screens. The language screen stores the chosen code under LANGUAGE_PREF and applies it
 * to the default Locale and the app configuration, and later starts restore it from that stored
 * value. The intro is run through its Next button, and the in-app messages it sends are collected
 * to check what each page reports.
 */
package com.sollalor.haircut

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbemex.app.service.activities.IntroActivity
import com.ixbemex.app.service.activities.SetupLanguageActivity
import com.ixbemex.app.service.activities.SetupLanguageActivity.Companion.LANGUAGE_PREF
import com.ixbemex.app.service.activities.ShowType
import com.ixbemex.app.service.lang.CompassObject
import com.ixbemex.app.service.lang.Language
import com.ixbemex.app.service.lang.getData
import com.ixbemex.app.service.lang.setData
import com.ixbemex.app.service.objecs.IxbemexInAppMessage
import com.ixbemex.app.service.objecs.ixbemexShowIntroFromViews
import com.sollalor.haircut.Harness.app
import com.sollalor.haircut.Harness.follow
import com.sollalor.haircut.Harness.idle
import com.sollalor.haircut.Harness.idleUntil
import com.sollalor.haircut.Harness.launch
import com.sollalor.haircut.Harness.texts
import com.sollalor.haircut.ui.main.MainActivity
import com.sollalor.haircut.ui.setting.SettingActivity
import com.sollalor.haircut.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale
import com.ixbemex.app.service.R as LR

/** Language setup (first start and from Settings) and the intro. */
@RunWith(RobolectricTestRunner::class)
class LanguageIntroTest {
    @Before
    fun setUp() = Harness.freshInstall()

    /**
     * Picking a language changes the JVM-wide default Locale, which would carry into later tests
     * in the same process; resetting it after each test keeps them apart.
     */
    @After
    fun tearDown() = Locale.setDefault(Locale.US)

    /**
     * Returns the row view at a position in the language list, laying the list out first so that
     * its holder exists.
     */
    private fun SetupLanguageActivity.row(position: Int): View =
        findViewById<RecyclerView>(LR.id.rcv_language)!!.run {
            measure(0, 0); layout(0, 0, 1080, 5000)
            findViewHolderForAdapterPosition(position)!!.itemView
        }

    private fun Activity.click(id: Int) = findViewById<View>(id)!!.performClick()

    @Test
    fun firstStartSetsLanguageShowsIntroThenMainAndSecondStartGoesStraightToMain() {
        launch(SplashActivity::class.java)
        val lang = follow(SetupLanguageActivity::class.java)
        // Five languages are offered. Position 1 is French, whose flag loads asynchronously, so
        // the test waits for the flag before tapping.
        assertEquals(5, lang.findViewById<RecyclerView>(LR.id.rcv_language)!!.adapter!!.itemCount)
        val fr = lang.row(1)
        assertEquals("Français", fr.findViewById<TextView>(LR.id.txtLanguage)!!.text.toString())
        assertTrue("flag", idleUntil(5000) { fr.findViewById<ImageView>(LR.id.imvFlag)!!.drawable != null })
        // Tapping a row only selects it. The Done button stores the code and then applies it to
        // the default Locale and to the app configuration, as the three asserts check.
        fr.performClick()
        lang.click(LR.id.btn_language_done)
        assertEquals("fr", getData(app, LANGUAGE_PREF))
        assertEquals("fr", Locale.getDefault().language)
        assertEquals("fr", app.resources.configuration.locales[0].language)
        // On a first start the intro follows the language screen. Each of three Next taps moves on
        // by one tutorial picture, and after the third the intro finishes and MainActivity opens.
        val intro = follow(IntroActivity::class.java)
        for (page in listOf(R.drawable.im_tut_1, R.drawable.im_tut_2, R.drawable.im_tut_3)) {
            assertEquals(page, shadowOf(intro.findViewById<ImageView>(LR.id.img_intro)!!.drawable).createdFromResId)
            intro.click(LR.id.btn_intro_next)
        }
        assertTrue(intro.isFinishing)
        follow(MainActivity::class.java)
        // A later start: the stored language is applied without its screen and no intro shows.
        CompassObject.language = Language("", "")
        Locale.setDefault(Locale.US)
        launch(SplashActivity::class.java)
        follow(MainActivity::class.java)
        assertEquals("Français", CompassObject.language.lang_name)
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    fun languageFromSettingsRestartsThroughSplashOnlyWhenChanged() {
        // Stores English as the current language, so picking it again counts as no change.
        setData(app, LANGUAGE_PREF, "en")
        val settings = launch(SettingActivity::class.java)
        settings.click(R.id.llLanguage)
        var lang = follow(SetupLanguageActivity::class.java)
        assertEquals("en", CompassObject.language.lang_code)
        // Pressing Done on the language already in use only finishes the screen and starts no
        // activity.
        lang.click(LR.id.btn_language_done)
        idle()
        assertTrue(lang.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)

        settings.click(R.id.llLanguage)
        lang = follow(SetupLanguageActivity::class.java)
        // Row 2 gives es, a change. Done then stores it and restarts the app through
        // SplashActivity with isSetting true and a task-clearing flag.
        lang.row(2).performClick()
        lang.click(LR.id.btn_language_done)
        var restart: Intent? = null
        idleUntil { restart = shadowOf(app).nextStartedActivity; restart != null }
        assertEquals(SplashActivity::class.java.name, restart!!.component!!.className)
        assertTrue(restart!!.getBooleanExtra("isSetting", false))
        assertTrue(restart!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("es", getData(app, LANGUAGE_PREF))
    }

    @Test
    fun introReportsEachPageAndOnceIsSkippedAfterItsEnd() {
        val host = launch(SettingActivity::class.java)
        val got = mutableListOf<Map<String, Any>>()
        // Collects the data of every message with the intro screen key; the receiver is
        // unregistered at the end of the test.
        IxbemexInAppMessage.receiver(app) { if (it.key == "ixbemex:intro_screen") got += it.datas }
        SplashActivity.showIntro(host, ShowType.Once)
        val intro = follow(IntroActivity::class.java)
        repeat(3) { intro.click(LR.id.btn_intro_next) }
        idle()
        // Each Next tap sends one message: isNext is true while another page follows, and isDone
        // is true on the last page.
        assertEquals(listOf(true, true, false), got.map { it["isNext"] })
        assertEquals(listOf(false, false, true), got.map { it["isDone"] })
        // A second Once request starts no activity but still sends a done message, which makes
        // four messages in total.
        SplashActivity.showIntro(host, ShowType.Once)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(true, got.last()["isDone"])
        assertEquals(4, got.size)
        // Always shows again, here from ready-made views.
        host.ixbemexShowIntroFromViews(ShowType.Always, "", "", R.drawable.bg_tut, TextView(host).apply { text = "Page A" })
        assertTrue(texts(follow(IntroActivity::class.java).window.decorView).contains("Page A"))
        IxbemexInAppMessage.unregister(app)
    }
}
