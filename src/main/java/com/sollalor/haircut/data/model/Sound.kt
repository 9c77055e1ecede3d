/*
 * Describes one sound as a row of the sound table, with its file and icon paths, colors, and
 * favorite and loop flags. Room does not store the fields marked Ignore. The player and timer are
 * also Transient, so Java serialization skips them when a Sound is passed as Serializable.
 * setVibrator hands the system vibrator to the sound's own player.
 */
package com.sollalor.haircut.data.model

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Vibrator
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollalor.haircut.utils.handPlay.MusicPlayerCoroutine
import java.io.Serializable

/**
 * The id stays null until Room generates one on insert, and each Sound created gets its own new
 * MusicPlayerCoroutine.
 */
@Entity(tableName = "sound")
data class Sound(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id")
    var id: Int? = null,
    @ColumnInfo(name = "id_category")
    var idCategory: String? = null,
    @ColumnInfo(name = "path_sound")
    var pathSound: String = "",
    @ColumnInfo(name = "namesound")
    var name: String = "",
    @ColumnInfo(name = "background_color")
    var backgroundColor: Int = Color.parseColor("#ffffff"),
    @ColumnInfo(name = "background_list_color")
    var backgroundListColor: Int = Color.parseColor("#000000"),
    @ColumnInfo(name = "icon_path")
    var iconPath: String = "",
    @ColumnInfo(name = "icon_color")
    var textColor: Int = Color.parseColor("#000000"),
    @ColumnInfo(name = "is_favorite")
    var checkFavorite: Boolean = false,
    @ColumnInfo(name = "is_loop")
    var checkLoop: Boolean = false,
    @Ignore
    var countTimeBoolean: Boolean = false,
    @Transient
    @Ignore
    var musicPlayerCoroutine: MusicPlayerCoroutine = MusicPlayerCoroutine(),
    @Transient
    @Ignore
    var countTimeTimer: CountDownTimer? = null
) : Serializable {
    fun setVibrator(context: Context) {
        musicPlayerCoroutine.setVibrator(context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
    }
}
