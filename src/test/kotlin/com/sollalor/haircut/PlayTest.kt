/*
 * Robolectric tests of sound playback in DetailSoundActivity, and of MusicPlayerCoroutine on its
 * own. openDetail installs the sounds and gives each Air Horn path a 1000 ms playback length in
 * ShadowMediaPlayer and a longer file duration in ShadowMediaMetadataRetriever. It then launches
 * the activity on the first path and waits for its title and its three list items. The tests drive
 * the screen through touch events, clicks, the back dispatcher and the timer popup, which pickTime
 * reaches through the window manager's root views. Where no view shows the state they need, they
 * read private fields by reflection.
 */
package com.sollalor.haircut

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ListView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.sollalor.haircut.Harness.app
import com.sollalor.haircut.Harness.idle
import com.sollalor.haircut.Harness.idleUntil
import com.sollalor.haircut.Harness.texts
import com.sollalor.haircut.data.database.DatabaseApp
import com.sollalor.haircut.data.model.Sound
import com.sollalor.haircut.ui.detail.DetailSoundActivity
import com.sollalor.haircut.ui.detail.adapter.DetailAdapter
import com.sollalor.haircut.utils.handPlay.MusicPlayerCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Playing a sound and the countdown in DetailSoundActivity; the player's toggle and loop. */
@RunWith(RobolectricTestRunner::class)
class PlayTest {
    /**
     * JUnit runs this before every test, so each test starts from the state Harness.freshInstall
     * leaves.
     */
    @Before
    fun setUp() = Harness.freshInstall()

    /**
     * This is a getter, so each read runs the query again. Rows come in id order, so index i is
     * the i-th Air Horn sound, and use closes the cursor. With no rows the list is empty, and
     * openDetail's paths[0] then throws.
     */
    private val paths
        get() = DatabaseApp.getDatabase(app).openHelper.readableDatabase
            .query("SELECT path_sound FROM sound WHERE id_category = ? ORDER BY id", arrayOf<Any?>("Air Horn"))
            .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }

    /** Each Air Horn sound plays 1 s; its file says it lasts (n+1) * 61 s, shown as "0n:0n". */
    private fun openDetail(): DetailSoundActivity {
        // paths is read only after this call, so its query sees the sound table as this call
        // leaves it.
        Harness.installSounds()
        paths.forEachIndexed { i, p ->
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(p), ShadowMediaPlayer.MediaInfo(1000, 0))
            // The file duration is given in ms as a string; for i = 1 it is 122000, which the
            // activity shows as 02:02.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(p), MediaMetadataRetriever.METADATA_KEY_DURATION, "${(i + 1) * 61000}")
        }
        // DATA carries the category name and DATA2 the path to open; paths[0] is the 61 s sound,
        // hence the 01:01 end time the first test expects.
        val intent = Intent(app, DetailSoundActivity::class.java).putExtra("DATA", "Air Horn").putExtra("DATA2", paths[0])
        // The wait ends once the title is filled in and the list holds three items, which needs
        // three Air Horn sounds in the table.
        return Harness.launch(DetailSoundActivity::class.java, intent).also { d ->
            idleUntil { d.binding.tvTitleDetail.text.isNotEmpty() && d.binding.rcvDetail.adapter!!.itemCount == 3 }
        }
    }

    /**
     * Builds an event at (0, 0) with down and event times 0 and sends it through
     * dispatchTouchEvent, so the view's touch handling sees a press or a release.
     */
    private fun touch(v: View, action: Int) = v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, 0f, 0))

    /**
     * Presses back through the dispatcher and checks that the newest dialog is an AlertDialog
     * showing the leave-app text while the activity keeps running; the caller then presses one of
     * its buttons. The cast fails the test if the newest dialog is of another kind.
     */
    private fun backAsks(d: DetailSoundActivity): AlertDialog {
        d.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing && texts(dialog.window!!.decorView).contains(d.getString(R.string.str_confirm_out_app)))
        assertFalse(d.isFinishing)
        return dialog
    }

    /** Picks the set_time menu entry at this position from the popup the timer button opens. */
    private fun pickTime(d: DetailSoundActivity, position: Int) {
        d.binding.ctnBtnOff.performClick()
        idle(50)
        // The popup is its own window, not a child of the activity's decor view, so the search
        // starts from the roots in WindowManagerGlobal's hidden mViews list.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Searches depth-first and returns the first ListView found, or null when the tree has
        // none.
        fun find(v: View?): ListView? = v as? ListView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The last root is the most recently added window, taken to be the popup; position indexes
        // its set_time entries, and a missing ListView fails on !!.
        find(roots.last() as View)!!.performItemClick(null, position, 0)
        // Runs the tasks the click posted, so the caller sees the chosen entry applied.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun holdPlaysReleaseStopsAndLoopTapRepeats() {
        val d = openDetail()
        val b = d.binding
        // The end time comes from the file duration, 61000 ms, while the seek bar below uses the
        // 1000 ms playback length.
        assertEquals("01:01", b.endTime.text.toString())
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        touch(b.ctnImg, MotionEvent.ACTION_DOWN)
        assertTrue(idleUntil { b.lottieAnm.visibility == View.VISIBLE && b.seekBar.progress > 0 })
        assertEquals(1000, b.seekBar.max)
        assertTrue(vibrator.isVibrating)
        touch(b.ctnImg, MotionEvent.ACTION_UP)
        idle()
        assertEquals(View.GONE, b.lottieAnm.visibility)
        assertEquals(0, b.seekBar.progress)
        // loop on: a tap plays, the sound starts again after its end, and a second tap stops it
        b.swLoop.isChecked = true
        b.ctnImg.performClick()
        // With max 1000, a progress of 1000 is the end of the sound; a drop below it afterwards
        // means playback went on from the start.
        assertTrue(idleUntil { b.seekBar.progress == 1000 })
        assertTrue(idleUntil { b.seekBar.progress < 1000 })
        assertTrue(vibrator.isVibrating && b.lottieAnm.visibility == View.VISIBLE)
        b.ctnImg.performClick()
        idle()
        assertEquals(View.GONE, b.lottieAnm.visibility)
    }

    @Test
    fun listSoundBecomesCurrentAfterAdAndBackAsksWhilePlaying() {
        val d = openDetail()
        val b = d.binding
        val title = b.tvTitleDetail.text.toString()
        // A RecyclerView makes view holders only when laid out, so it is measured and laid out at
        // 1080 by 300 px; without this the holder at position 1 is null.
        b.rcvDetail.measure(0, 0); b.rcvDetail.layout(0, 0, 1080, 300)
        b.rcvDetail.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Position 1 is the second sound, whose file lasts 122000 ms, shown as 02:02.
        assertTrue(idleUntil { b.endTime.text.toString() == "02:02" })
        assertTrue(b.tvTitleDetail.text.toString() != title)
        // selectItem holds the path of the chosen sound, here paths[1].
        assertEquals(paths[1], (b.rcvDetail.adapter as DetailAdapter).selectItem)
        touch(b.ctnImg, MotionEvent.ACTION_DOWN)
        assertTrue(idleUntil { b.lottieAnm.visibility == View.VISIBLE })
        // Back while a sound plays asks first; the positive button then finishes the activity.
        backAsks(d).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(d.isFinishing)
    }

    @Test
    fun eachTimeEntryCountsDownLockedOffCancelsAndTheEndPlays() {
        val d = openDetail()
        val b = d.binding
        // The pairs are listed in the popup's order, so index i is passed as the popup position.
        val entries = listOf(5 to R.string._5s, 10 to R.string._10s, 30 to R.string._30s, 60 to R.string._1m, 300 to R.string._5m)
        entries.forEachIndexed { i, (seconds, label) ->
            pickTime(d, i)
            // the first tick shows the time left as mm:ss, a moment after the start
            val (m, s) = Regex("(\\d\\d):(\\d\\d)").matchEntire(b.countTime.text)!!.destructured
            // The check allows one second less: a 5 s entry may show 00:05 or 00:04.
            assertTrue(b.countTime.text.toString(), m.toInt() * 60 + s.toInt() in seconds - 1..seconds)
            assertEquals(View.VISIBLE, b.countTime.visibility)
            assertEquals(d.getString(label), b.tvOff.text.toString())
            assertFalse(b.ctnImg.isEnabled)
        }
        // currentSound is private, so reflection fetches it to reach its countTimeTimer and call
        // onTick directly with chosen times.
        val sound = DetailSoundActivity::class.java.getDeclaredField("currentSound").apply { isAccessible = true }.get(d) as Sound
        // 3_700_999 ms is 3700 s with the 999 ms dropped, that is 61 min 40 s; minutes are not
        // wrapped at 60.
        sound.countTimeTimer!!.onTick(3_700_999)
        assertEquals("61:40", b.countTime.text.toString())
        // 65_000 ms is 65 s, shown as 1 min 5 s.
        sound.countTimeTimer!!.onTick(65_000)
        assertEquals("01:05", b.countTime.text.toString())
        // Position 5 is the Off entry after the five times; it stops the countdown, frees the play
        // area and restores the Off label.
        pickTime(d, 5)
        assertEquals(View.GONE, b.countTime.visibility)
        assertTrue(b.ctnImg.isEnabled)
        assertEquals(d.getString(R.string.Off), b.tvOff.text.toString())
        // Ten more seconds pass without the countdown showing again, so the stopped timer stays
        // hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(View.GONE, b.countTime.visibility)
        // a countdown runs: back asks, cancel keeps it; at its end the sound plays
        pickTime(d, 0)
        // Cancel closes the dialog and leaves the 5 s countdown running.
        backAsks(d).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // 4800 ms brings the 5 s countdown near its end; idleUntil below runs the looper past it,
        // and the sound then plays by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4800))
        assertTrue(idleUntil { b.lottieAnm.visibility == View.VISIBLE && b.seekBar.progress > 0 })
        assertEquals(View.GONE, b.countTime.visibility)
        assertTrue(b.ctnImg.isEnabled)
    }

    @Test
    fun playerTogglesAndRepeatsOnlyWhileLoopIsOn() {
        val path = "/sounds/a.mp3"
        // A 200 ms sound with no preparation delay, so each play ends quickly.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(200, 0))
        val player = MusicPlayerCoroutine()
        val lottie = LottieAnimationView(app)
        val view = View(app)
        // mediaPlayer is private. playing() asks that MediaPlayer, while player.isPlaying is the
        // class's own flag, and the two differ between a looped sound's end and its restart.
        val field = MusicPlayerCoroutine::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
        fun current() = field.get(player) as android.media.MediaPlayer?
        fun playing() = current()?.isPlaying == true
        fun play(loop: Boolean) = player.play(loop, view, path, ProgressBar(app), lottie, view, AnimationUtils.loadAnimation(app, R.anim.my_anm))
        play(true)
        assertTrue(idleUntil { playing() })
        assertTrue(idleUntil { !playing() })
        // The MediaPlayer has stopped at the end, but with loop on the flag stays true, and the
        // sound then starts again.
        assertTrue(player.isPlaying)
        assertTrue(idleUntil { playing() })
        val first = current()!!
        play(true) // a second play while playing only stops, and releases the player
        assertFalse(player.isPlaying || playing())
        // State.END is the state ShadowMediaPlayer reports after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        play(false)
        val preparing = current()!!
        play(false) // while the first still prepares: it is released, and only the second plays
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preparing).state)
        assertTrue(idleUntil { playing() })
        // Without loop the flag drops once the sound ends; 500 ms later nothing plays and the
        // animation is hidden.
        assertTrue(idleUntil { !player.isPlaying })
        idle(500)
        assertFalse(playing())
        assertEquals(View.GONE, lottie.visibility)
        play(true)
        // Switching loop off after the start makes this play end like a play(false) one.
        player.toggleLooping(false)
        assertTrue(idleUntil { playing() })
        assertTrue(idleUntil { !player.isPlaying })
        idle(500)
        assertFalse(playing())
    }
}
