package com.sollalor.haircut.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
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
     * A row whose id is already stored replaces the old one, so the list may be inserted again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(category: List<SoundCategory>)

}
