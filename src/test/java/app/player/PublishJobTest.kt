package app.player

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.Channel
import app.presence.PlaylistPresenceManager
import app.presence.SupersededInfo
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B7 on the player: while the player screen shows, another device's claim of its playlist (SupersededInfo, as the heartbeat learns it) puts the player in the Superseded state that its card shows; a cleared claim ends it. */
@RunWith(RobolectricTestRunner::class)
class PublishJobTest {
    @Test
    fun anotherDevicesClaimPutsTheShownPlayerInTheSupersededState() {
        val host = AppHost.launch(AppHost.launcherIntent())
        val player = LivePlayer(host.activity())
        val news = Channel("p1", "News", "http://127.0.0.1:9/news.ts", "", "", "", "", 0, 0)
        val screen = CompositionImpl(AndroidCompositionLocals_androidKt.locals(host.activity())) { c, _ ->
            PlayerScreen.PlayerContent(player, listOf(news), 0, { Unit }, { _: Any? -> Unit }, { _: Any?, _: Any? -> Unit }, null, c as ComposerImpl, 0)
            Unit
        }.apply { compose() }

        PlaylistPresenceManager.presenceState.j(SupersededInfo("key", "p1"))
        repeat(20) { if (player.playbackState.value !is Superseded) host.settle() }
        assertEquals(Superseded("p1"), player.playbackState.value)

        PlaylistPresenceManager.presenceState.j(null)
        repeat(20) { if (player.playbackState.value != null) host.settle() }
        assertNull(player.playbackState.value)
        screen.dispose()
        host.controller.pause().stop().destroy()
    }
}
