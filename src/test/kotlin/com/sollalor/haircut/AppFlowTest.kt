/*
 * Robolectric tests that drive the app's first start, the Home category list, the sound list of
 * one category and the bottom navigation through real activities. Each test clears the database
 * singleton first, and most fill the database by running the splash up to the language screen.
 * They then launch activities, run the main looper with idleUntil until the screen shows the data,
 * and follow whichever activity the app starts next. Counts are read straight from the Room
 * database with SQL, so the checks cover both what is stored and what is shown.
 */
package com.sollalor.haircut

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixbemex.app.service.activities.SetupLanguageActivity
import com.sollalor.haircut.Harness.app
import com.sollalor.haircut.Harness.count
import com.sollalor.haircut.Harness.follow
import com.sollalor.haircut.Harness.idle
import com.sollalor.haircut.Harness.idleUntil
import com.sollalor.haircut.Harness.launch
import com.sollalor.haircut.Harness.texts
import com.sollalor.haircut.data.database.DatabaseApp
import com.sollalor.haircut.ui.detail.DetailSoundActivity
import com.sollalor.haircut.ui.main.MainActivity
import com.sollalor.haircut.ui.main.listSounds.ListSoundActivity
import com.sollalor.haircut.ui.splash.SplashActivity
import com.sollalor.haircut.viewmodel.ListSoundViewModel
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The start, the Home tab, the sound list and the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    /**
     * Runs before every test so that DatabaseApp.getDatabase builds a new database instead of
     * reusing the one an earlier test opened.
     */
    @Before
    fun setUp() = Harness.freshInstall()

    /**
     * Clicks the row bound at an adapter position. A RecyclerView that has not been measured binds
     * no view holders, so it is measured and laid out first over a tall area. Without that,
     * findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun RecyclerView.clickItem(position: Int) {
        measure(0, 0); layout(0, 0, 1080, 5000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun firstStartFillsDatabaseOnceThenAsksLanguage() {
        Harness.installSounds()
        assertEquals(9, count("SELECT COUNT(*) FROM SoundCategory"))
        assertEquals(22, count("SELECT COUNT(*) FROM sound"))
        assertEquals(3, count("SELECT COUNT(*) FROM sound WHERE id_category = 'Air Horn'"))
        // a later start finds the archive already copied and leaves the database as it is
        File(app.cacheDir, "sollalor_haircut_version_2/4").deleteRecursively()
        // The unpacked folder was deleted above, so a second unpack would bring it back. Because
        // it stays missing and the count stays 22, the unpack and insert are shown to run once.
        launch(SplashActivity::class.java)
        follow(SetupLanguageActivity::class.java)
        assertTrue(!File(app.cacheDir, "sollalor_haircut_version_2/4").exists())
        assertEquals(22, count("SELECT COUNT(*) FROM sound"))
    }

    @Test
    fun aFailedUnpackFillsNothingAndTheNextStartUnpacksAgain() {
        val blocker = File(app.cacheDir, "sollalor_haircut_version_2").apply { writeText("") } // no folder can be made
        // The unpack fails here, yet installSounds still reaches the language screen, and no sound
        // rows are inserted.
        Harness.installSounds()
        assertEquals(0, count("SELECT COUNT(*) FROM sound"))
        // Once the blocker is gone, the second start unpacks and inserts all 22 sounds, so the
        // failed first start left no mark that the work was done.
        blocker.delete()
        launch(SplashActivity::class.java)
        follow(SetupLanguageActivity::class.java)
        assertEquals(22, count("SELECT COUNT(*) FROM sound"))
    }

    @Test
    fun homeListsCategoriesAndTapOpensSoundListAfterAd() {
        Harness.installSounds()
        val main = launch(MainActivity::class.java)
        val list = main.findViewById<RecyclerView>(R.id.rcvHome)!!
        // The list fills asynchronously from the database; 9 is the number of categories inserted
        // by installSounds.
        idleUntil { list.adapter!!.itemCount == 9 }
        // The texts are waited for apart from the item count because rows and the ad text can
        // appear on later looper passes. On failure, the assert below prints the collected texts.
        idleUntil { texts(main.window.decorView).containsAll(listOf("Air Horn", "Hair Clipper", "Ad")) }
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).containsAll(listOf("Air Horn", "Hair Clipper", "Ad")))
        list.clickItem(0)
        // Tapping a category shows a dialog before the list screen starts; follow then waits for
        // ListSoundActivity.
        assertTrue(ShadowDialog.getLatestDialog() != null)
        val sounds = follow(ListSoundActivity::class.java)
        // The category name travels in the DATA extra and also becomes the screen title.
        assertEquals("Air Horn", sounds.intent.getStringExtra("DATA"))
        assertEquals("Air Horn", sounds.findViewById<TextView>(R.id.imgTitle)!!.text.toString())
        val rows = sounds.findViewById<RecyclerView>(R.id.rcvHome)!!
        idleUntil { rows.adapter!!.itemCount == 3 }
        assertEquals(2, texts(sounds.window.decorView).count { it == "Ad" })
        rows.clickItem(1)
        // Opening a sound passes the category in DATA and the sound's file path, ending in .mp3,
        // in DATA2.
        val detail = follow(DetailSoundActivity::class.java)
        assertEquals("Air Horn", detail.intent.getStringExtra("DATA"))
        assertTrue(detail.intent.getStringExtra("DATA2")!!.endsWith(".mp3"))
        // asked for another category, the list keeps to it through later changes of the sound table
        ViewModelProvider(sounds)[ListSoundViewModel::class.java].start("Hair Clipper")
        assertTrue(idleUntil { rows.adapter!!.itemCount == 2 })
        val dao = DatabaseApp.getDatabase(app).soundDao()
        // Each of six rounds flips the favourite flag of an Air Horn row on a separate thread,
        // joined before the looper runs so that a re-emitted query can reach the adapter. The list
        // must stay at the 2 Hair Clipper rows rather than fall back to the 3 Air Horn rows.
        repeat(6) {
            thread { dao.update(dao.getListSoundByIdCategory("Air Horn")[0].apply { checkFavorite = !checkFavorite }) }.join()
            idle()
            assertEquals(2, rows.adapter!!.itemCount)
        }
        // The back image finishes the list screen and starts nothing.
        sounds.findViewById<android.view.View>(R.id.imgBack)!!.performClick()
        assertTrue(sounds.isFinishing)
    }

    @Test
    fun bottomNavigationSwitchesHomeAndFavourite() {
        val main = launch(MainActivity::class.java)
        // The controller of the NavHostFragment in ctnFrame tells which tab is shown. The bottom
        // navigation views carry the same ids as the destinations, so clicking a view id leads to
        // the destination with that id.
        val nav = (main.supportFragmentManager.findFragmentById(R.id.ctnFrame) as NavHostFragment).navController
        main.findViewById<android.view.View>(R.id.favoriteFragment)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.favoriteFragment }
        assertEquals(R.id.favoriteFragment, nav.currentDestination?.id)
        main.findViewById<android.view.View>(R.id.homeFragment)!!.performClick()
        idleUntil { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }
}
