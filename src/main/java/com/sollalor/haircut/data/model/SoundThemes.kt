/*
 * Keeps two mutable top-level lists of resource ids: color and background pairs for categories,
 * and background drawables for sound lists.
 */
package com.sollalor.haircut.data.model

import com.sollalor.haircut.R

/**
 * There are nine entries, and the second and last both use colorDoor with different backgrounds,
 * so entries are told apart by position, not by color.
 */
val dataCategory = mutableListOf(
    SoundTheme(R.color.colorAir, R.drawable.background_air),
    SoundTheme(R.color.colorDoor, R.drawable.background_hair),
    SoundTheme(R.color.colorBreaking, R.drawable.background_breaking),
    SoundTheme(R.color.colorBaby, R.drawable.background_fart),
    SoundTheme(R.color.colorSad, R.drawable.background_burp),
    SoundTheme(R.color.colorClapping, R.drawable.background_toilet),
    SoundTheme(R.color.colorFart, R.drawable.background_gun),
    SoundTheme(R.color.colorCar, R.drawable.background_car),
    SoundTheme(R.color.colorDoor, R.drawable.background_meme)
)
/**
 * There are seven backgrounds, held in one mutable list that every reader in the process sees.
 */
val dataSound = mutableListOf(
    ListSoundTheme(R.drawable.background_theme_blue1),
    ListSoundTheme(R.drawable.background_theme_red1),
    ListSoundTheme(R.drawable.background_theme_blue),
    ListSoundTheme(R.drawable.background_theme_red),
    ListSoundTheme(R.drawable.background_theme_orange),
    ListSoundTheme(R.drawable.background_theme_green),
    ListSoundTheme(R.drawable.background_theme_yellow)
)
