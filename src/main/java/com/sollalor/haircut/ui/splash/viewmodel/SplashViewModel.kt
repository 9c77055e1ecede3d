/*
 * Prepares the splash screen's data: on an IO coroutine it extracts a bundled zip from the app
 * assets into the cache directory, then scans the extracted category folders, builds SoundCategory
 * and Sound records and stores them through the two repositories. Observers of insertData see
 * false while work runs and true once copyAssets reports status -1, or status 1 after the import
 * has finished.
 */
package com.sollalor.haircut.ui.splash.viewmodel

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sollalor.haircut.data.model.Sound
import com.sollalor.haircut.data.model.SoundCategory
import com.sollalor.haircut.data.model.dataCategory
import com.sollalor.haircut.data.model.dataSound
import com.sollalor.haircut.repository.CategoryRepository
import com.sollalor.haircut.repository.SoundRepository
import com.sollalor.haircut.utils.contants.Constants
import com.sollalor.haircut.utils.context.copyAssets
import java.io.File
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class SplashViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val soundRepository: SoundRepository,
) : ViewModel() {

    private val _insertData = MutableLiveData<Boolean>()
    val insertData: LiveData<Boolean> = _insertData

    fun start(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reset to false first so an observer waiting for true does not act on a value left
            // from an earlier start; postValue is used because this runs off the main thread.
            _insertData.postValue(false)
            // Status: -1 already extracted, or failed and tried again on the next start; 0 extracting;
            // 1 extraction finished
            context.copyAssets(Constants.NAME_FILE_ZIP, context.cacheDir) {
                when (it) {
                    -1 -> {
                        _insertData.postValue(true)
                        Log.e("=>>", "Da Ton Tai")
                    }

                    0 -> {
                        // Status 0 changes nothing observable, so insertData stays false.
                        Log.e("=>>", "dang giai nen")
                    }

                    1 -> {
                        // The import runs before true is posted, so the database is already filled
                        // when observers react.
                        convertDirSoundToSoundCategories(context)
                        Log.e("=>>", "Xong")
                        _insertData.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * A subfolder named "3_rock_music" becomes category 3 named "Rock Music"; folders whose first
     * underscore-separated part is not a number are skipped, and nothing happens when the sound
     * folder is absent.
     */
    private fun convertDirSoundToSoundCategories(context: Context) {
        val baseDir = File(context.cacheDir, Constants.NAME_FILE)
        val soundDir = File(baseDir, Constants.KEY_FILE)
        val random = Random()
        val lstCategory = mutableListOf<SoundCategory>()
        if (!soundDir.exists() || !soundDir.isDirectory) return

        val listFiles = soundDir.listFiles()
        listFiles?.forEach { dir ->
            val temp = dir.name.split("_")
            val id = temp[0].toIntOrNull()
            if (id != null) {
                val nameCategory = temp.subList(1, temp.size).joinToString(" ")
                    .replace("_", " ").trimIndent().capitalizeWords()

                val soundCategory = SoundCategory()
                soundCategory.id = id
                soundCategory.nameCategory = nameCategory
                soundCategory.textColor = getColorFromPath(File(dir, "color.json"))
                soundCategory.backgroundPath = dir.absolutePath + "/background.png"
                soundCategory.iconImage = dir.absolutePath + "/icon.png"
                // walk visits the folder itself and every nested file; "beat 12.mp3" gives id 12
                // and name "Beat 12", while "icon.png" has no space, so substringAfter returns the
                // whole name, "icon" fails toIntOrNull and the file is skipped.
                dir.walk().forEach { file ->
                    if (file.isFile && file.exists()) {
                        val sound = Sound()
                        file.name.substringAfter(" ").substringBefore(".").toIntOrNull()
                            ?.let { idSound ->
                                sound.id = idSound
                                // Sounds refer to their category by its display name, not by its
                                // numeric id.
                                sound.idCategory = nameCategory
                                sound.name =
                                    file.nameWithoutExtension.replace("_", " ").trimIndent()
                                        .capitalizeWords()
                                sound.pathSound = file.absolutePath
                                sound.iconPath = soundCategory.iconImage!!
                                // Colors are picked at random for each sound, so they differ
                                // between runs.
                                sound.backgroundColor =
                                    dataCategory[random.nextInt(dataCategory.size)].background
                                sound.backgroundListColor =
                                    dataSound[random.nextInt(dataSound.size)].background
                                soundRepository.insert(sound)
                            }
                    }
                }
                lstCategory.add(soundCategory)
                categoryRepository.insertAll(lstCategory)
            }
        }
    }

    /**
     * Turns "ROCK music" into "Rock Music"; repeated spaces yield empty words that are joined
     * back, so the spacing is kept.
     */
    fun String.capitalizeWords(): String = split(" ").joinToString(" ") { sen ->
        sen.lowercase(Locale.getDefault()).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

    /**
     * A missing file, a missing textColor key or a color Color.parseColor rejects throws out of
     * the import, so remaining folders are not processed.
     */
    private fun getColorFromPath(colorDir: File): Int =
        Color.parseColor(JSONObject(colorDir.readText()).getString("textColor"))
}
