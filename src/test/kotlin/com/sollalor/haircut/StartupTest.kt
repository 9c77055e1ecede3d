/*
 * Robolectric tests of the Application's start and of the in-app message bus. The Application
 * starts anew for each test, so the first test only waits for its work: the open count kept in
 * MyCache under KEY_OPEN_TIME, and a log line about the install referrer under the ixbemex tag. A
 * second call to app.onCreate stands for the next launch. The referrer test fakes the Play Store's
 * referrer service in the package manager. The last test registers receivers on one activity and
 * sends from another.
 */
package com.sollalor.haircut

import android.content.ComponentName
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.ixbemex.app.service.objecs.InAppMessage
import com.ixbemex.app.service.objecs.IxbemexInAppMessage
import com.ixbemex.app.service.utils.KEY_FIRST_OPEN
import com.ixbemex.app.service.utils.KEY_OPEN_TIME
import com.ixbemex.app.service.utils.KEY_TRACKING
import com.ixbemex.app.service.utils.MyCache
import com.sollalor.haircut.Harness.app
import com.sollalor.haircut.Harness.idle
import com.sollalor.haircut.Harness.idleUntil
import com.sollalor.haircut.Harness.launch
import com.sollalor.haircut.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The Application's start (host lookup, open count, install referrer) and the in-app messages. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private fun opens() = MyCache.getLongValueByName(app, KEY_OPEN_TIME)
    /**
     * Keeps only the ixbemex log lines that mention installReferer; each test expects exactly one.
     */
    private fun referrerLogs() = ShadowLog.getLogsForTag("ixbemex").filter { it.msg.contains("installReferer") }

    @Test
    fun startRunsOnceAfterHostFallbackAndCountsEachLaunch() {
        // no host answers: the lookup falls back once, then initApp counts the open and logs the referrer
        assertTrue(idleUntil { opens() == 1L && referrerLogs().isNotEmpty() })
        // Waits 1500 ms more to show that no second count arrives.
        idle(1500)
        assertEquals(1L, opens())
        // no Play Store here: FEATURE_NOT_SUPPORTED, logged once and remembered
        assertTrue(referrerLogs().single().msg.contains("FEATURE_NOT_SUPPORTED"))
        assertTrue(MyCache.getBooleanValueByName(app, KEY_FIRST_OPEN))
        // The test expects the second start to turn this 5 into 1.
        MyCache.putLongValueByName(app, KEY_TRACKING, 5)
        app.onCreate() // the next launch
        assertTrue(idleUntil { opens() == 2L })
        idle(1500)
        assertEquals(2L, opens())
        assertEquals(1L, MyCache.getLongValueByName(app, KEY_TRACKING))
        // There is still one log line, because the second start does not report the referrer
        // again.
        assertEquals(1, referrerLogs().size)
    }

    @Test
    fun installReferrerOkIsLoggedWithItsDetails() {
        // Registers com.android.vending with a service and the intent filter the Install Referrer
        // client binds to, so the bind resolves to the binder below.
        val cn = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = cn.packageName; versionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = cn.packageName }
        })
        pm.addServiceIfNotPresent(cn)
        pm.addIntentFilterForService(cn, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindService(cn, object : IGetInstallReferrerService.Stub() {
            // The stub's c answers with the referrer string and a start time of 1234 s, which the
            // log must then contain.
            override fun c(b: Bundle?) = Bundle().apply {
                putString("install_referrer", "utm-test")
                putLong("install_begin_timestamp_seconds", 1234)
            }
        })
        assertTrue(idleUntil { referrerLogs().isNotEmpty() })
        val msg = referrerLogs().single().msg
        // Each Kotlin literal holds backslash-quote as text, so the log must hold the JSON with
        // its quotes escaped.
        assertTrue(msg, msg.contains("\\\"status\\\":\\\"OK\\\"") && msg.contains("utm-test") && msg.contains("1234"))
        assertTrue(MyCache.getBooleanValueByName(app, KEY_FIRST_OPEN))
    }

    @Test
    fun inAppMessagesReachTheOneRegisteredScreenUntilUnregistered() {
        // Two live screens: the message goes from the second screen to the receiver registered on
        // the first.
        val first = launch(SettingActivity::class.java)
        val second = launch(SettingActivity::class.java)
        val a = mutableListOf<InAppMessage>()
        val b = mutableListOf<InAppMessage>()
        IxbemexInAppMessage.receiver(first) { a += it }
        IxbemexInAppMessage.receiver(first) { b += it } // replaces the first receiver
        IxbemexInAppMessage.send(second, InAppMessage("ixbemex:intro_screen", mutableMapOf("isDone" to true)))
        idle()
        // Only the replacing receiver b gets the message, once, with its map as sent.
        assertEquals(listOf(InAppMessage("ixbemex:intro_screen", mutableMapOf<String, Any>("isDone" to true))), b)
        assertTrue(a.isEmpty())
        // After unregister, the late message reaches no one, so b keeps its one item.
        IxbemexInAppMessage.unregister(first)
        IxbemexInAppMessage.send(second, InAppMessage("late"))
        idle()
        assertEquals(1, b.size)
    }
}
