package com.sollalor.haircut.ui.detail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sollalor.haircut.data.model.Sound
import com.sollalor.haircut.repository.SoundRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DetailViewModel @Inject constructor(
    private val soundRepository: SoundRepository,
) : ViewModel() {

    private val _listSound = MutableLiveData<List<Sound>>()
    val listSound: LiveData<List<Sound>>
        get() = _listSound

    private val _sound = MutableLiveData<Sound>()
    val sound: LiveData<Sound>
        get() = _sound

    private val _favorite = MutableLiveData<Boolean>()
    val favorite: LiveData<Boolean>
        get() = _favorite

    fun start(category: String, path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The literal "FAVORITE" is used in place of a category id to load the favorites list.
            val list = if (category == "FAVORITE") {
                soundRepository.getSoundByFavoriteNotFlow()
            } else {
                soundRepository.getSoundByIdCategory(category)
            }
            _listSound.postValue(list)
            // The current sound is the list's own element for the path, so the heart and the list
            // share one object; postValue from a background thread delivers both on the main thread.
            _sound.postValue(list.first { it.pathSound == path })
        }
    }

    fun favoriteSound(sound: Sound) {
        viewModelScope.launch(Dispatchers.IO) {
            soundRepository.update(sound)
            // Posts the flag carried by the sound passed in, after the update call returns.
            _favorite.postValue(sound.checkFavorite)
        }
    }

}
