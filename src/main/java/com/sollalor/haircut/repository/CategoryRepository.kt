/*
 * Thin wrapper over CategoryDao that exposes all categories as LiveData, taken once at
 * construction, and forwards bulk inserts.
 */
package com.sollalor.haircut.repository

import androidx.lifecycle.LiveData
import com.sollalor.haircut.data.dao.CategoryDao
import com.sollalor.haircut.data.model.SoundCategory
import javax.inject.Inject

class CategoryRepository @Inject constructor(
    private val dao: CategoryDao
) {

    val getAllCategory: LiveData<List<SoundCategory>> = dao.getAllCategory()

    fun insertAll(list: List<SoundCategory>) {
        dao.insertAll(list)
    }
}
