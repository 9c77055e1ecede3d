/*
 * Receives category and sound repositories through constructor injection, but its body declares no
 * members or state.
 */
package com.sollalor.haircut.viewmodel

import androidx.lifecycle.ViewModel

import com.sollalor.haircut.repository.CategoryRepository
import com.sollalor.haircut.repository.SoundRepository

import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val repositoryCategory: CategoryRepository,
    private val repositorySound: SoundRepository
) : ViewModel() {

}
