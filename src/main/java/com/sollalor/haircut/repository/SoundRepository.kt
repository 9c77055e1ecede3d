/*
 * Passes sound reads and writes straight to SoundDao with no extra logic. Category and favorite
 * queries come both as plain lists and as Flow streams.
 */
package com.sollalor.haircut.repository

import androidx.lifecycle.LiveData
import com.sollalor.haircut.data.dao.SoundDao
import com.sollalor.haircut.data.model.Sound
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SoundRepository @Inject constructor(
    private val dao: SoundDao
) {
    val getAllSound: LiveData<List<Sound>> = dao.getAllSound()

    fun insertAll(list: List<Sound>){
        dao.insertAll(list)
    }

    fun insert(sound: Sound){
        dao.inset(sound)
    }

    fun update(sound: Sound){
        dao.update(sound)
    }
    /**
     * Throws NullPointerException when no row has this path.
     */
    fun getSoundByPath(path: String): Sound {
        return dao.getSoundByPath(path)!!
    }

    /**
     * The id is a category id; DetailViewModel passes its category string here unless that string
     * is FAVORITE.
     */
    fun getSoundByIdCategory(id: String): List<Sound> {
        return dao.getListSoundByIdCategory(id)
    }

    fun getSoundByIdCategoryFlow(id: String): Flow<List<Sound>> {
        return dao.getListSoundByIdCategoryFlow(id)
    }

    fun getSoundByFavorite(): Flow<List<Sound>> {
        return dao.getListFavorite()
    }
    /**
     * One-shot snapshot of the favorites for callers that want a list once rather than a stream.
     */
    fun getSoundByFavoriteNotFlow(): List<Sound> {
        return dao.getListFavoriteNotFlow()
    }

}
