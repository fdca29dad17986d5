package app.playlist

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The guide task that MainActivity.onCreate starts: the channel tuned on screen brings in its guide. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgStartTaskTest {
    @Test
    fun theMinutePollRebuildsRailsThatAreDue() {
        val app = RuntimeEnvironment.getApplication()
        AppState.init(app)
        AppState.sportsSnapshot = null
        AppState.updateSportsGuide()
        assertFalse(AppState.needsRefresh())
        // Launched on the activity's lifecycle scope (the main thread), as MainActivity.onCreate launches it.
        val task = GlobalScope.launch(Dispatchers.Main, block = EpgStartTask(app, null))
        // The guide's programmes change: the sports rails built from them are due.
        AppState.sportsProgrammes.value = HashMap()
        assertTrue(AppState.needsRefresh())
        // A minute later the poll (EpgPollTask) asks for the refresh that builds them again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        repeat(200) { if (AppState.needsRefresh()) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(25) } }
        task.cancel()
        assertFalse(AppState.needsRefresh())
    }

    @Test
    fun theChannelOnScreenLoadsItsGuide() {
        val now = System.currentTimeMillis()
        val f = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        val guide = """<tv><channel id="alpha.us"><display-name>Alpha</display-name></channel>
<programme start="${f.format(Date(now - 3_600_000))}" stop="${f.format(Date(now + 3_600_000))}" channel="alpha.us"><title>Morning Report</title></programme></tv>"""
        val m3u = "#EXTM3U\n#EXTINF:-1 tvg-id=\"alpha.us\" group-title=\"News\",Alpha News\nhttp://127.0.0.1:9/alpha.ts\n"
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        for ((path, text) in listOf("/list.m3u" to m3u, "/guide.xml" to guide)) {
            server.createContext(path) { ex -> val b = text.toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) } }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val app = RuntimeEnvironment.getApplication()
            AppState.init(app)
            runBlocking { AppState.fetchPlaylist(Playlist(id = "p1", name = "Loopback", url = "$base/list.m3u")) }
            repeat(200) { if (AppState.channels.value.isEmpty()) Thread.sleep(50) }
            Thread.sleep(1500) // the add's last write of the channel cache (with the file's guides) is done
            val alpha = AppState.channels.value.single()
            // The playlist names no guide when it is added; its guide becomes known later (as a file's url-tvg is kept).
            AppState.epgUrlsByPlaylist["p1"] = listOf("$base/guide.xml")
            // Launched as MainActivity.onCreate launches it (there on its lifecycle scope).
            val task = GlobalScope.launch(Dispatchers.Default, block = EpgStartTask(app, null))
            Thread.sleep(500)
            assertEquals(emptyList<Program>(), AppState.programmesFor(alpha))

            // The player tunes the channel; the task asks for its guide.
            AppState.epgUrlsByPlaylist["p1"] = listOf("$base/guide.xml")
            currentChannel.value = alpha
            repeat(200) { if (AppState.programmesFor(alpha).isEmpty()) Thread.sleep(50) }
            task.cancel()
            assertEquals(listOf("Morning Report"), AppState.programmesFor(alpha).map { it.title })
        } finally {
            currentChannel.value = null
            server.stop(0)
        }
    }
}
