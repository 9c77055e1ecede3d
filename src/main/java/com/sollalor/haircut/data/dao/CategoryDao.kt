package com.sollalor.haircut.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sollalor.haircut.data.model.SoundCategory

@Dao
interface CategoryDao {

    /**
     * Room runs this query off the main thread and re-emits the list whenever the SoundCategory
     * table changes.
     */
    @Query("SELECT * FROM SoundCategory ")
    fun getAllCategory(): LiveData<List<SoundCategory>>

    /**
     * Default conflict strategy is ABORT, so a duplicate id fails the whole batch.
     */
    @Insert
    fun insertAll(category: List<SoundCategory>)

}
