/*
 * Sends the same boot broadcast to BootReceiver three times against the Robolectric application,
 * changing one condition before each run, and checks whether an activity start was queued. The
 * receiver can only start MainActivity because the test registers it with the shadow package
 * manager as the launcher activity of the app's own package. Each check reads nextStartedActivity,
 * which takes the start off the queue, so each assertion sees only its own run.
 */
package com.alsavia.tytv.work

import android.content.Intent
import android.content.SharedPreferences
import app.playlist.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** After boot the app opens only when "open on boot" is on and the TV lets it start from the background. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BootReceiverTest {
    @Test
    fun bootOpensTheAppOnlyWhenTheSettingIsOn() {
        val app = RuntimeEnvironment.getApplication()
        AppState.init(app)
        // A launcher intent limited to this package; the ResolveInfo registered below is what lets
        // it resolve to MainActivity.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = app.packageName; name = "com.alsavia.tytv.ui.MainActivity" }
        })
        // With background starts allowed, only the stored setting decides the first two runs.
        ShadowSettings.setCanDrawOverlays(true)
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)

        // First run: bootOpenLast has not been written yet, so nothing starts.
        BootReceiver().onReceive(app, boot)
        assertNull(shadowOf(app).nextStartedActivity)

        (AppState.prefs().store as SharedPreferences).edit().putBoolean("bootOpenLast", true).commit()
        // Second run, with bootOpenLast stored as true: MainActivity is started.
        BootReceiver().onReceive(app, boot)
        assertEquals("com.alsavia.tytv.ui.MainActivity", shadowOf(app).nextStartedActivity.component?.className)

        // Third run: the setting is still on but overlays are denied, so nothing starts; both
        // conditions are needed.
        ShadowSettings.setCanDrawOverlays(false)
        BootReceiver().onReceive(app, boot)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
