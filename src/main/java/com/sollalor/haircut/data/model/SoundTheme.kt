/*
 * Pairs a color resource id with a background drawable resource id.
 */
package com.sollalor.haircut.data.model

data class SoundTheme(
    val color: Int,
    val background: Int
)
