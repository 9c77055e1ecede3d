/*
 * Hilt's application entry point, extending IxbemexApplication through Hilt_App.
 */
package com.sollalor.haircut

import com.ixbemex.app.service.app.IxbemexApplication
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(IxbemexApplication::class)
class App : Hilt_App()
