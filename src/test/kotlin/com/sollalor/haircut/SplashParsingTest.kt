/*
 * Robolectric test of how the first start reads sound folders from the app's cache. Folders and
 * files written under sollalor_haircut_version_2/4/ before Harness.installSounds become
 * SoundCategory and sound rows beside the bundled ones.
 */
package com.sollalor.haircut

import com.sollalor.haircut.Harness.app
import com.sollalor.haircut.Harness.count
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** SplashViewModel's reading of the unpacked sounds: folder and file names, capitalizeWords, color.json. */
@RunWith(RobolectricTestRunner::class)
class SplashParsingTest {
    @Before
    fun setUp() = Harness.freshInstall()

    /**
     * Writes a file under the 4/ folder and creates its folders; the text defaults to empty, as
     * the mp3 files need no content here.
     */
    private fun file(path: String, text: String = "") =
        File(app.cacheDir, "sollalor_haircut_version_2/4/$path").apply { parentFile!!.mkdirs(); writeText(text) }

    @Test
    fun foldersAndSoundFilesBesideTheBundledOnesAreParsed() {
        // the first start unpacks the archive next to these and reads every folder of 4/
        file("77_BIG_red_drum/color.json", """{"textColor": "#112233"}""")
        file("77_BIG_red_drum/Big_DRUM 901.mp3")
        file("77_BIG_red_drum/Drum.mp3")
        file("77_BIG_red_drum/Drum 9x.mp3")
        file("drums_skip/color.json", """{"textColor": "#112233"}""")
        file("drums_skip/Skip 902.mp3")
        Harness.installSounds()
        assertEquals(10, count("SELECT COUNT(*) FROM SoundCategory"))
        // 77_BIG_red_drum gives id 77 and the name Big Red Drum; #112233 is stored as an opaque
        // ARGB int, 0xFF112233.
        assertEquals(1, count("SELECT COUNT(*) FROM SoundCategory WHERE id = 77 AND name = 'Big Red Drum' AND textColor = ${0xFF112233.toInt()}"))
        // Only Big_DRUM 901.mp3 is kept, as id 901 named Big Drum 901; Drum.mp3 and Drum 9x.mp3
        // carry no numeric id.
        assertEquals(1, count("SELECT COUNT(*) FROM sound WHERE id_category = 'Big Red Drum'"))
        assertEquals(1, count("SELECT COUNT(*) FROM sound WHERE id = 901 AND namesound = 'Big Drum 901'"))
        assertEquals(23, count("SELECT COUNT(*) FROM sound"))
    }
}
