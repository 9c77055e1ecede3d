package com.sollalor.haircut

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sollalor.haircut.data.database.DatabaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helpers: the app does real background work (coroutines, unzip, Room), so the tests run the main looper
 * while it goes on, and follow the activities the app starts as the system would.
 */
object Harness {
    val app get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper, its clock going on with real time, until done() holds or timeoutMs pass; returns done(). */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        // The deadline is on the wall clock because the background work runs on real threads in
        // real time.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Advances the looper's clock 20 ms per round, so delayed main-thread posts come due
            // as time goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            // Gives the background threads real time to run between rounds.
            Thread.sleep(20)
        }
    }

    fun idle(ms: Long = 300) {
        // A condition that never holds, so this only runs the looper for ms.
        idleUntil(ms) { false }
    }

    /**
     * The system's part before the first activity: it creates the content providers the manifest declares
     * (androidx.startup's, which starts ProcessLifecycleOwner). Robolectric creates one only when it is asked for.
     */
    fun createProviders() {
        // providers is null when the manifest declares none.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The next activity the app starts, created and resumed; fails unless it is of class cls. */
    fun <T : Activity> follow(cls: Class<T>, timeoutMs: Long = 15_000): T {
        var intent: Intent? = null
        // nextStartedActivity takes the intent off the queue, so each start is followed once only.
        idleUntil(timeoutMs) { intent = shadowOf(app).nextStartedActivity; intent != null }
        check(intent?.component?.className == cls.name) { "expected ${cls.name}, started: ${intent?.component}" }
        return launch(cls, intent!!)
    }

    fun texts(view: View): List<String> = when {
        // A hidden view and all of its children count as showing no text.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A first start up to the language screen: the bundled sounds are then unpacked into the database. */
    fun installSounds() {
        launch(com.sollalor.haircut.ui.splash.SplashActivity::class.java)
        follow(com.ixbemex.app.service.activities.SetupLanguageActivity::class.java)
    }

    fun count(sql: String): Int = DatabaseApp.getDatabase(app).openHelper.readableDatabase.query(sql).use {
        it.moveToFirst(); it.getInt(0)
    }

    /** Each test is a fresh install: the database singleton of an earlier test points at that test's files. */
    fun freshInstall() {
        // Clearing the private INSTANCE makes getDatabase open a new database for this test.
        DatabaseApp::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }
}
