/*
 * Holds process-wide lists of sound themes and categories; adding and reading categories share one
 * lock.
 */
package com.sollalor.haircut.data.model

object TypeSounds {
    val listTheme = mutableListOf<SoundTheme>()
    private val lock = Any()
    var listCategory = mutableListOf<SoundCategory>()

    fun addCategory(category: SoundCategory) {
        synchronized(lock) { listCategory.add(category) }
    }

    fun getDistinctCategory(): List<SoundCategory> {
        synchronized(lock) {
            // Keeps the first category seen for each id and returns a new list sorted by id,
            // leaving listCategory itself unchanged.
            val distinct = listCategory.distinctBy { it.id }.toMutableList()
            if (distinct.size > 1) {
                distinct.sortBy { it.id } // Sắp xếp lại danh sách
            }
            return distinct
        }
    }

}
