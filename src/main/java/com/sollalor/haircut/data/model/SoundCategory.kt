/*
 * Describes one sound category stored in the SoundCategory table, which CategoryDao reads and
 * writes.
 */
package com.sollalor.haircut.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is null until Room generates it. A category inserted with a null id therefore always gets
 * a new row instead of replacing an existing one.
 */
@Entity(tableName = "SoundCategory")
data class SoundCategory(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id")
    var id: Int? = null,

    @ColumnInfo(name = "name")
    var nameCategory: String? = "",

    @ColumnInfo(name = "textColor")
    var textColor: Int? = 0,

    @ColumnInfo(name = "iconImage")
    var backgroundPath: String? = "#ffffff",

    @ColumnInfo(name = "backgroundPath")
    var iconImage: String? = "#123456"
) {
    override fun toString(): String {
        return "SoundCategory(id=$id, name='$nameCategory', textColor='$textColor', backgroundImage='$backgroundPath', iconImage='$iconImage')"
    }
}
