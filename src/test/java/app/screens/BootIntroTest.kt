package app.screens

import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** On a cold start the boot intro (res/raw/splash_intro.mp4) plays over the app and, once it has played, ends on the app. */
@RunWith(RobolectricTestRunner::class)
class BootIntroTest {
    @Test
    fun theIntroPlaysToItsEndAndLeavesTheAppShowing() {
        ScreenActions.introPlayed = false
        val host = AppHost.launch(AppHost.launcherIntent())
        val intro = ShadowLog.getLogsForTag("TYTV").map { it.msg }.filter { it.startsWith("boot intro") }
        assertEquals(listOf("boot intro playing", "boot intro end (completed)"), intro)
        assertNull(ScreenActions.intro)
        assertFalse(host.screen(), "SurfaceView" in host.screen())
        host.controller.pause().stop().destroy()
    }
}
