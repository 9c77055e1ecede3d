/*
 * Robolectric tests for marking sounds as favourites on the detail screen, the Favourite tab that
 * lists them, the detail opened in favourites mode, and the settings screen. Tests read sound
 * paths and favourite counts straight from the database with SQL. They open DetailSoundActivity
 * with a category in DATA and a path in DATA2, then wait on the looper until the stored
 * is_favorite flag and the heart drawable agree. DetailViewModel is also driven directly with the
 * FAVORITE key to check that it spans categories.
 */
package com.sollalor.haircut

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixbemex.app.service.activities.SetupLanguageActivity
import com.sollalor.haircut.Harness.app
import com.sollalor.haircut.Harness.count
import com.sollalor.haircut.Harness.follow
import com.sollalor.haircut.Harness.idleUntil
import com.sollalor.haircut.Harness.launch
import com.sollalor.haircut.data.database.DatabaseApp
import com.sollalor.haircut.repository.SoundRepository
import com.sollalor.haircut.ui.detail.DetailSoundActivity
import com.sollalor.haircut.ui.detail.adapter.DetailAdapter
import com.sollalor.haircut.ui.detail.viewmodel.DetailViewModel
import com.sollalor.haircut.ui.main.MainActivity
import com.sollalor.haircut.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Favourites (heart, Favourite tab, the detail on the favourites list) and the settings screen. */
@RunWith(RobolectricTestRunner::class)
class FavouriteAndSettingsTest {
    @Before
    fun setUp() = Harness.freshInstall()

    /**
     * Returns the path of the lowest-id sound in a category, which is the value a sound is
     * identified by in DATA2. Because of ORDER BY id, this is the same sound the detail list shows
     * at position 0.
     */
    private fun path(category: String) = DatabaseApp.getDatabase(app).openHelper.readableDatabase
        .query("SELECT path_sound FROM sound WHERE id_category = ? ORDER BY id", arrayOf<Any?>(category))
        .use { it.moveToFirst(); it.getString(0) }

    /**
     * Opens MainActivity and switches to the Favourite tab. The rcvFavorite view exists only once
     * navigation has created that fragment, so the helper waits for it to appear.
     */
    private fun favouriteTab(): MainActivity = launch(MainActivity::class.java).also { main ->
        main.findViewById<View>(R.id.favoriteFragment)!!.performClick()
        idleUntil { main.findViewById<View>(R.id.rcvFavorite) != null }
    }

    /**
     * Robolectric records which resource a drawable was created from, so the heart's state is read
     * by comparing that resource id.
     */
    private fun heartIs(v: android.widget.ImageView, res: Int) = shadowOf(v.drawable).createdFromResId == res

    @Test
    fun heartSavesFavouriteTabListsItAndOpensDetailOnFavourites() {
        Harness.installSounds()
        val main = favouriteTab()
        val list = main.findViewById<RecyclerView>(R.id.rcvFavorite)!!
        val empty = main.findViewById<View>(R.id.ll_empty)!!
        // Before any favourite exists, the tab shows its empty view and hides the list.
        assertTrue(idleUntil { empty.visibility == View.VISIBLE && list.visibility == View.GONE })
        val p = path("Air Horn")
        val d = launch(DetailSoundActivity::class.java,
            Intent(app, DetailSoundActivity::class.java).putExtra("DATA", "Air Horn").putExtra("DATA2", p))
        // The title filling in shows the detail has loaded its sound from the database, so the
        // heart has its first state before it is tapped.
        idleUntil { d.binding.tvTitleDetail.text.isNotEmpty() }
        val heart = d.binding.imgHeart
        assertTrue(heartIs(heart, R.drawable.ic_heart))
        val saved = "SELECT COUNT(*) FROM sound WHERE is_favorite = 1"
        // Each tap toggles both the stored is_favorite value and the drawable, and waiting on both
        // checks the write and the refresh. Three taps in all leave the sound marked as a
        // favourite for the tab checks.
        heart.performClick()
        assertTrue(idleUntil { count(saved) == 1 && heartIs(heart, R.drawable.ic_favorite_check) })
        heart.performClick()
        assertTrue(idleUntil { count(saved) == 0 && heartIs(heart, R.drawable.ic_heart) })
        heart.performClick()
        // the tab follows the database and opens the detail on the favourites list after the ad
        assertTrue(idleUntil { list.adapter!!.itemCount == 1 && list.visibility == View.VISIBLE && empty.visibility == View.GONE })
        // Lays out the favourites list so the row at position 0 has a view holder to click.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val fav = follow(DetailSoundActivity::class.java)
        // Opened from the tab, DATA holds the FAVORITE key instead of a category and DATA2 holds
        // the chosen path. The detail then lists only the favourited sounds (one here), shows the
        // same title and shows a checked heart.
        assertEquals("FAVORITE", fav.intent.getStringExtra("DATA"))
        assertEquals(p, fav.intent.getStringExtra("DATA2"))
        assertTrue(idleUntil { fav.binding.rcvDetail.adapter!!.itemCount == 1 })
        assertEquals(d.binding.tvTitleDetail.text.toString(), fav.binding.tvTitleDetail.text.toString())
        assertTrue(heartIs(fav.binding.imgHeart, R.drawable.ic_favorite_check))
    }

    @Test
    fun heartShowsTheStoredFlagAfterSwitchingAwayAndBack() {
        Harness.installSounds()
        val p = path("Air Horn")
        val b = launch(DetailSoundActivity::class.java,
            Intent(app, DetailSoundActivity::class.java).putExtra("DATA", "Air Horn").putExtra("DATA2", p)).binding
        // Waits for the title and all 3 Air Horn rows before tapping, so the heart acts on the
        // loaded first sound.
        idleUntil { b.tvTitleDetail.text.isNotEmpty() && b.rcvDetail.adapter!!.itemCount == 3 }
        b.imgHeart.performClick()
        assertTrue(idleUntil { count("SELECT COUNT(*) FROM sound WHERE is_favorite = 1") == 1 })
        b.rcvDetail.measure(0, 0); b.rcvDetail.layout(0, 0, 1080, 300)
        val adapter = b.rcvDetail.adapter as DetailAdapter
        // the list is in the database's order: Air Horn's first sound is at 0
        b.rcvDetail.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(idleUntil { adapter.selectItem != p })
        assertTrue(heartIs(b.imgHeart, R.drawable.ic_heart))
        b.rcvDetail.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil { adapter.selectItem == p })
        assertTrue(heartIs(b.imgHeart, R.drawable.ic_favorite_check))
    }

    @Test
    fun detailViewModelFavoriteListsFavouritesOfEveryCategory() {
        Harness.installSounds()
        val db = DatabaseApp.getDatabase(app)
        val air = path("Air Horn")
        val hair = path("Hair Clipper")
        // Marks one sound in each of two categories as a favourite directly in SQL, without going
        // through the DAO.
        db.openHelper.writableDatabase.execSQL("UPDATE sound SET is_favorite = 1 WHERE path_sound IN (?, ?)", arrayOf<Any?>(air, hair))
        val vm = DetailViewModel(SoundRepository(db.soundDao()))
        // With FAVORITE, the list holds favourites from every category and the second argument
        // picks the current sound among them. The result is compared as a set, so its order is not
        // checked.
        vm.start("FAVORITE", hair)
        assertTrue(idleUntil { vm.listSound.value?.map { it.pathSound }?.toSet() == setOf(air, hair) && vm.sound.value?.pathSound == hair })
    }

    @Test
    fun settingsShowsVersionAndRowsOpenWhatTheyName() {
        // Settings is reached from the gear on the Favourite tab.
        favouriteTab().findViewById<View>(R.id.imgSetting)!!.performClick()
        val s = follow(SettingActivity::class.java)
        val b = s.binding
        assertEquals("-- 2 - (1.2) --", b.tvVersion.text.toString())
        // the rate, feedback, policy and remove-ads rows are followed in LibraryScreensTest, a changed language in
        // LanguageIntroTest
        b.llLanguage.performClick()
        // The language row starts SetupLanguageActivity; only the started intent is read, and the
        // activity is not launched.
        assertEquals(SetupLanguageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        b.imgBack.performClick()
        assertTrue(s.isFinishing)
    }
}
