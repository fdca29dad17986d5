package app.presence

import app.license.LicenseManager
import app.player.LivePlayer
import app.playlist.AppState
import app.playlist.Channel
import app.playlist.Playlist
import app.playlist.PlaylistType
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.PresenceServer

/** A playlist played on this TV is claimed for this device; a later claim elsewhere supersedes it, and stopping releases it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaylistPresenceTest {
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val until = System.currentTimeMillis() + 10_000
        var v = read()
        while (!done(v) && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            v = read()
        }
        return v
    }

    @Test
    fun claimHeartbeatSupersedeAndRelease() {
        val app = RuntimeEnvironment.getApplication()
        // AppState.init is not run: its background load of the saved playlists would replace the one set below.
        // As MainActivity.onCreate sets them up: the licence prefs hold this TV's device id.
        LicenseManager.prefs = app.getSharedPreferences("tytv_license", 0)
        LicenseManager.prefs.edit().putString("device_id", "tv-1").commit()
        PresenceServer.start().use { presence ->
            LicenseManager.baseUrl = presence.baseUrl
            val panel = Playlist(id = "p1", name = "Panel", type = PlaylistType.XTREAM, server = "127.0.0.1:8080", username = "Ann", password = "x")
            AppState.playlists.value = listOf(panel)
            // Playing one of its channels claims the playlist.
            val player = LivePlayer(app)
            val news = Channel("p1", "News", "http://127.0.0.1:9/news.ts", "", "", "", "", 0, 0)
            player.play(news, true, -1L)
            val key = PlaylistPresenceManager.currentPlaylistKey!!
            assertEquals("tv-1", await({ presence.holder(key) }, { it != null }))
            // The same login on a lower-case user name is the same key: one account, one device.
            assertEquals(key, PlaylistPresenceManager.buildPlaylistKey(panel.copy(username = "ann", server = "http://127.0.0.1:9090/")))
            assertNull(PlaylistPresenceManager.presenceState.value)

            // Another device starts the playlist; this TV's next heartbeat learns it was superseded.
            presence.claim(key, "phone-2")
            runBlocking { StartPlaylistContinuation(key, panel.id, null).invoke(this) }
            assertEquals(SupersededInfo(key, "p1"), PlaylistPresenceManager.presenceState.value)

            // This TV claims it back by playing again, and stopping (MainActivity.onStop) releases it.
            player.switchChannel(news)
            assertEquals("tv-1", await({ presence.holder(key) }, { it == "tv-1" }))
            player.release()
            PlaylistPresenceManager.stopPlaylist()
            PlaylistPresenceManager.awaitPendingClear()
            assertNull(presence.holder(key))
        }
    }

    /** An M3U link's key is its host and user, whether the user is a query parameter among others or the path segment after "list". */
    @Test
    fun anM3uLinkIsKeyedByItsUser() {
        val expected = MessageDigest.getInstance("SHA-256").digest("M3U|tv.example|ann".toByteArray()).joinToString("") { "%02x".format(it) }
        fun key(url: String) = PlaylistPresenceManager.buildPlaylistKey(Playlist(id = "m1", name = "M3U", url = url))
        assertEquals(expected, key("http://tv.example:8080/tv.m3u?username=Ann&token=abc"))
        assertEquals(expected, key("http://tv.example:8080/list/ann/tv.m3u"))
    }
}
