/*
 * Holds one drawable resource id used as a sound list background.
 */
package com.sollalor.haircut.data.model

data class ListSoundTheme(
    val background: Int
)
