package app.screens

import android.content.Intent
import android.view.WindowManager
import app.license.LicenseManager
import app.playlist.AppState
import app.playlist.Channel
import host.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The root content's screensaver (ScreenSaverTask, the scoreboard) and keep-awake on a player screen (RecordingWatcher). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenSaverTest {
    private fun AppHost.until(done: () -> Boolean) = repeat(30) { if (!done()) settle() }

    private fun AppHost.screenOn() = activity().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    @Test
    fun saverShowsAfterTheSetIdleTimeAKeyEndsItAndAPlayerKeepsTheScreenOn() {
        val host = AppHost.launch(AppHost.launcherIntent().putExtra("saver_after_s", 1))
        // Tests begin behind the licence gate.
        LicenseManager.unlocked.value = true
        host.until { "press any button" in host.screen() }
        assertTrue(host.screen(), "press any button" in host.screen())
        assertFalse(host.screenOn())

        // The first key only wakes the screen.
        host.press("DPAD_DOWN")
        assertFalse(host.screen(), "press any button" in host.screen())

        // A player screen keeps the screen on; leaving it (Back) lets it go.
        AppState.channels.value = listOf(Channel("p1", "News", "http://127.0.0.1:9/news.ts", "", "", "", "", 0, 0))
        host.newIntent(Intent().putExtra("open", "ch:News"))
        host.until { host.screenOn() }
        assertTrue(host.screenOn())
        // Back leaves the player screen.
        host.press("BACK")
        host.until { !host.screenOn() }
        assertFalse(host.screen(), host.screenOn())
        host.controller.pause().stop().destroy()
    }
}
