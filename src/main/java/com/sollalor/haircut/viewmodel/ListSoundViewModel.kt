/*
 * Publishes the sounds of one category as LiveData, filled by collecting a repository Flow on the
 * IO dispatcher inside viewModelScope. The list stays empty until start is called, and each new
 * call replaces the running collection. The collection is cancelled with the ViewModel.
 */
package com.sollalor.haircut.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sollalor.haircut.data.model.Sound
import com.sollalor.haircut.repository.SoundRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ListSoundViewModel @Inject constructor(private val soundRepository: SoundRepository) :
    ViewModel() {

    private val _listSound = MutableLiveData<List<Sound>>()
    val listSound: LiveData<List<Sound>>
        get() = _listSound


    private var job: Job? = null

    fun start(name: String) {
        // Each call cancels the previous collector, so only the latest category's list is posted.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            soundRepository.getSoundByIdCategoryFlow(name).collect {
                // postValue is required here because collection runs off the main thread, where
                // setting LiveData's value directly would throw.
                _listSound.postValue(it)
            }

        }
    }

}
