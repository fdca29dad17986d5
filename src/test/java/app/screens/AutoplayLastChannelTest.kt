package app.screens

import app.license.LicenseManager
import app.player.LivePlayer
import app.playlist.AppState
import app.playlist.Channel
import app.playlist.currentChannel
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** At start the root content (AutoplayLastChannel) opens the player on the live channel watched last. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoplayLastChannelTest {
    @Test
    fun startOpensThePlayerOnTheLastWatchedChannel() {
        val app = RuntimeEnvironment.getApplication()
        AppState.init(app)
        val news = listOf("Alpha", "Beta").map { Channel("p1", "$it News", "http://127.0.0.1:9/$it.ts", "News", "", "", "", 0, 0) }
        // Watching a channel is what makes it the last one.
        LivePlayer(app).apply { play(news[1], true, -1L); release() }
        currentChannel.value = null

        val host = AppHost.launch(AppHost.launcherIntent().putExtra("autoplay_last", true))
        AppState.channels.value = news
        // Tests begin behind the licence gate.
        LicenseManager.unlocked.value = true
        repeat(20) { if (currentChannel.value == null) host.settle() }
        assertEquals(news[1], currentChannel.value)
        assertTrue(host.screen(), "AndroidView" in host.screen())
        host.controller.pause().stop().destroy()
    }
}
