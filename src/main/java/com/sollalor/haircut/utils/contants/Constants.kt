/*
 * Shared string constants: a bundle key, a category key, preference keys, a remote zip URL, and
 * the plain and zip names of a versioned file.
 */
package com.sollalor.haircut.utils.contants

class Constants {
    companion object {
        const val KEY_BUNDLE:String = "999"
        const val KEY_CATEGORY= "category"
        const val URL_FILE: String = "https://downloads.example/3.zip"
        const val NAME_FILE:String = "sollalor_haircut_version_2"
        const val NAME_FILE_ZIP:String ="sollalor_haircut_version_2.zip"
        const val FIRST_TIME = "FIRST_TIME"
        const val KEY_FILE : String = "4"
        const val KEY_PATHSOUND = "path sound"
        const val KEY_PREFS = "prefs"
    }
}
