/*
 * Holds the favorite sounds for the screen: at creation it collects the repository's favorite flow
 * on the IO dispatcher and posts each list to LiveData, which soundFavorite exposes read-only.
 */
package com.sollalor.haircut.ui.main.favorite.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sollalor.haircut.data.model.Sound
import com.sollalor.haircut.repository.SoundRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FavoriteViewModel @Inject constructor(private val soundRepository: SoundRepository) :
    ViewModel() {

    private val _soundFavorite = MutableLiveData<List<Sound>>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            soundRepository.getSoundByFavorite().collect {
                // postValue is used because this runs off the main thread; fast emissions may
                // merge, so observers get only the latest.
                _soundFavorite.postValue(it)
            }
        }
    }

    fun soundFavorite() : LiveData<List<Sound>> {
        return _soundFavorite
    }
}
