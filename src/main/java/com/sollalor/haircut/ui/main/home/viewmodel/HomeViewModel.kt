/*
 * Holds home screen category data for the view layer. listCategory mirrors the repository's
 * getAllCategory LiveData directly, while listSoundCategory exposes a private mutable holder as
 * read-only LiveData.
 */
package com.sollalor.haircut.ui.main.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sollalor.haircut.data.model.SoundCategory
import com.sollalor.haircut.repository.CategoryRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val repositoryCategory: CategoryRepository
): ViewModel() {
    /**
     * Assigned once at construction, so observers watch the repository's LiveData object itself
     * rather than a separate holder.
     */
    val listCategory: LiveData<List<SoundCategory>> = repositoryCategory.getAllCategory


    private val _listSoundCategory = MutableLiveData<List<SoundCategory>>()
    val listSoundCategory: LiveData<List<SoundCategory>>
        get() = _listSoundCategory

    fun listCategory() {
        viewModelScope.launch(Dispatchers.IO) {

        }
    }

}
