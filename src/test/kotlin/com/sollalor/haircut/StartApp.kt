package com.sollalor.haircut

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.sollalor.haircut.Harness.app
import com.sollalor.haircut.Harness.idleUntil
import com.sollalor.haircut.Harness.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The system's part of starting the app, and no more: creates the content providers the manifest declares, as the
 * system does before any activity, starts the manifest's launcher activity under the manifest's Application, runs
 * the main looper, follows each activity the app starts, and for each screen prints the activity's
 * name and the texts it shows and saves a picture of it under target/screens/. Run: mvn -Pstart test
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Harness.createProviders()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val dir = File("target/screens").apply { mkdirs() }
        var n = 0
        // At most 12 screens, so activities that keep starting one another still end the run.
        while (intent != null && n < 12) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() takes the activity through create, start, resume and visible.
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            var next: Intent? = null
            // Waits up to 10 s for the screen to start another; none ends the loop after this one
            // is saved.
            idleUntil(10_000) { next = shadowOf(app).nextStartedActivity; next != null }
            intent = next
            n++
            println("Screen $n: ${activity.javaClass.name}")
            texts(activity.window.decorView).forEach { println("  text: $it") }
            val root = activity.window.decorView
            // At least 1x1, since createBitmap rejects a zero size, which an unlaid-out window
            // has.
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(dir, "%02d_%s.png".format(n, activity.javaClass.simpleName)).outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }
}
