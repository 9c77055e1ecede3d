package com.sollalor.haircut.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sollalor.haircut.data.model.Sound
import com.sollalor.haircut.repository.SoundRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Exposes the sounds of one category as LiveData, filled from a repository flow.
 */
class ListSoundViewModel @Inject constructor(private val soundRepository: SoundRepository) :
    ViewModel() {

    private val _listSound = MutableLiveData<List<Sound>>()
    val listSound: LiveData<List<Sound>>
        get() = _listSound


    fun start(name: String) {
        // Each call starts another collector that is never cancelled until the ViewModel clears,
        // so repeated calls post interleaved lists.
        viewModelScope.launch(Dispatchers.IO) {
            soundRepository.getSoundByIdCategoryFlow(name).collect {
                // postValue is needed because collection runs off the main thread.
                _listSound.postValue(it)
            }

        }
    }

}
