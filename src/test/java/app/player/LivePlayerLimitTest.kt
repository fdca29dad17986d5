package app.player

import android.os.Looper
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import app.license.LicenseManager
import app.playlist.AppPrefs
import app.playlist.AppState
import app.playlist.Channel
import app.playlist.Playlist
import app.playlist.PlaylistType
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.PanelServer
import standin.PresenceServer

/**
 * E1's provider side through the player screen: a panel channel that the provider refuses with HTTP 407 (the stream
 * server of a loopback panel stand-in that reports the account's connections), and a channel whose backup is found by
 * its name. Streams are LivePlayerScreenTest's endless MPEG-TS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LivePlayerLimitTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    private val hits = ConcurrentHashMap<String, AtomicInteger>()
    private lateinit var player: LivePlayer
    private var screen: CompositionImpl? = null
    private lateinit var presence: PresenceServer

    @Before
    fun serve() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            hits.getOrPut(path) { AtomicInteger() }.incrementAndGet()
            val body = if (path == "/news.ts") LivePlayerScreenTest.ts(0.0, 120.0, "eng") else null
            exchange.sendResponseHeaders(if (body != null) 200 else if (path == "/limit.ts") 407 else 404, body?.size?.toLong() ?: -1L)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        server.start()
        base = "http://127.0.0.1:" + server.address.port
        val app = RuntimeEnvironment.getApplication()
        AppState.prefs = AppPrefs(app)
        AppState.dir = app.filesDir
        // A panel tune claims the playlist for this TV at the presence service.
        LicenseManager.prefs = app.getSharedPreferences("tytv_license", 0)
        presence = PresenceServer.start()
        LicenseManager.baseUrl = presence.baseUrl
        player = LivePlayer(app)
    }

    @After
    fun stop() {
        screen?.dispose()
        player.release()
        server.stop(0)
        presence.close()
        AppState.playlists.value = emptyList()
        AppState.allChannels.value = emptyList()
    }

    private fun open(channel: Channel) {
        val locals = HashMap<Any, Any>()
        locals[androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b] = RuntimeEnvironment.getApplication()
        screen = CompositionImpl(locals) { composer, _ ->
            PlayerScreen.PlayerContent(player, listOf(channel), 0, { Unit }, { _: Any? -> Unit }, { _: Any?, _: Any? -> Unit },
                emptyList<Any>(), composer as ComposerImpl, 0)
            Unit
        }.also { it.compose() }
    }

    /** Runs the main looper, and the servers and probes in real time, until done holds (at most 30 s). */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        screen!!.recompose()
        assertTrue(screen!!.print(), done())
    }

    private fun panelChannel(panel: PanelServer): Channel {
        AppState.playlists.value = listOf(Playlist(id = "px", name = "Panel", type = PlaylistType.XTREAM, server = panel.server,
            username = "ann", password = "s3cret"))
        return Channel("px", "Limited", "$base/limit.ts", "", "", "", "", 0, 0)
    }

    /** A 407 while the account shows its one connection in use: the probe finds another TV on the line, and its card shows. */
    @Test
    fun aRefusedPanelChannelShowsTheOtherTvCard() {
        PanelServer.start("ann", "s3cret").use { panel ->
            panel.activeConnections = 1
            open(panelChannel(panel))
            until { player.playbackState.value is OtherTv }
            assertTrue(screen!!.print().contains("This playlist is playing on another TV."))
            assertTrue(!LivePlayer.isSlotFull("px"))
        }
    }

    /** A 407 while the account has room: this TV's own line is reclaimed three times, then the limit card shows. */
    @Test
    fun aRefusedPanelChannelIsReclaimedThenShowsTheLimitCard() {
        PanelServer.start("ann", "s3cret").use { panel ->
            open(panelChannel(panel))
            until { player.playbackState.value is LimitReached }
            assertTrue(screen!!.print().contains("Connection limit reached on Panel"))
            assertEquals(3, player.reconnectCount)
            assertEquals(4, player.refusedCount)
        }
    }

    /** A channel whose stream fails plays the channel of the same name at another URL. */
    @Test
    fun aFailedChannelGoesOverToItsNamesake() {
        val gone = Channel("pl", "News", "$base/gone.ts", "", "", "", "", 0, 0)
        val other = Channel("pl2", "news ", "$base/news.ts", "", "", "", "", 0, 0)
        AppState.allChannels.value = listOf(gone, other)
        open(gone)
        until { player.isPlaying && player.currentChannel == other }
        assertEquals(2, hits["/gone.ts"]!!.get())
    }
}
