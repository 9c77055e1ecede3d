/*
 * Holds the current sound list as LiveData; setListSounds replaces it, and observers of listSounds
 * receive each new list.
 */
package com.sollalor.haircut.ui.main.listSounds.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sollalor.haircut.data.model.Sound

class ListSoundsViewModel : ViewModel() {
    private val _listSounds = MutableLiveData<List<Sound>>()
    val listSounds: LiveData<List<Sound>> = _listSounds

    fun setListSounds(mySounds: List<Sound>) {
        _listSounds.value = mySounds
    }
}
