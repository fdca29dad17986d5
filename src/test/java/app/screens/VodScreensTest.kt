package app.screens

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import app.playlist.AppState
import app.playlist.ItemKind
import app.playlist.Playlist
import app.playlist.PlaylistType
import app.playlist.ResumeEntry
import app.playlist.VodCache
import app.playlist.VodItem
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VodScreensTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    private var opened: Any? = null

    @Before
    fun serve() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        base = "http://127.0.0.1:${server.address.port}"
        // The M3U export, and the panel's player_api.php answering by action.
        server.createContext("/") { ex ->
            val action = Regex("action=([a-z_]+)").find(ex.requestURI.rawQuery ?: "")?.groupValues?.get(1)
            val body = when {
                ex.requestURI.path.endsWith(".m3u") -> """#EXTM3U
#EXTINF:-1 group-title="News",Alpha News
$base/live/u/p/1.ts
#EXTINF:-1 group-title="Films",Blue Harbour
$base/movie/u/p/101.mp4
#EXTINF:-1 group-title="Films",Red Canyon
$base/movie/u/p/102.mkv
"""
                action == null -> """{"user_info":{"auth":1,"status":"Active","max_connections":"1"},"server_info":{}}"""
                action == "get_series" -> """[{"series_id":7,"name":"Night Shift","category_id":"3","cover":"","plot":"Nurses."}]"""
                action == "get_series_info" -> """{"info":{"plot":"Nurses at night.","genre":"Drama"},"episodes":{"1":[
                    {"id":"701","episode_num":1,"title":"Pilot","container_extension":"mp4","season":1},
                    {"id":"702","episode_num":2,"title":"Second","container_extension":"mp4","season":1}]}}"""
                else -> "[]"
            }.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        AppState.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.stop(0)

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Shows content, idles until the print holds expect, then picks the row holding pick with the D-pad and Enter. */
    private fun pick(expect: String, pick: String, content: (ComposerImpl) -> Unit): String {
        opened = null
        val screen = CompositionImpl(HashMap<Any, Any>()) { c, _ -> content(c as ComposerImpl); kotlin.Unit }
        screen.compose()
        idleUntil { expect in screen.print() }
        val print = screen.print()
        val lines = print.lines().filter { "clickable" in it }
        repeat(lines.indexOfFirst { pick in it } + 1) { screen.sendKey(KeyEvent.KEYCODE_DPAD_DOWN) }
        screen.sendKey(KeyEvent.KEYCODE_ENTER)
        screen.dispose()
        return print
    }

    private val navigate: (Any?) -> kotlin.Unit = { opened = it }

    /** Movies of an M3U playlist: listed, picked, and played from their own URL. */
    @Test
    fun moviesOfAPlaylistOpenAndPlay() {
        val url = "$base/list.m3u"
        val intent = Intent().putExtra("playlist_url", url).putExtra("name", "Loopback")
        runBlocking { ResumeSyncService(intent, url, "", null).invoke(this) }
        idleUntil { VodCache.getVisibleItems(ItemKind.MOVIE).size == 2 }

        val list = pick("Red Canyon", "Red Canyon") { MediaScreens.VodScreen(ItemKind.MOVIE, null, null, null, navigate, it, 0) }
        assertTrue(list, "Movies (2)" in list && "Blue Harbour" in list && "Alpha News" !in list)
        val item = (opened as MovieDetailScreen).item
        assertEquals("Red Canyon", item.name)

        pick("Play", "Play") { MediaScreens.ItemDetails(item, navigate, it, 0) }
        val entry = (opened as VodPlayerScreen).play.entries.single() as ResumeEntry
        assertEquals("$base/movie/u/p/102.mkv", entry.url)
    }

    /** Series of a panel login: the catalogue and the episodes come from player_api.php; an episode plays on through the rest. */
    @Test
    fun seriesOfAPanelListEpisodesAndPlayOn() {
        // What the xtream_server extra's job (xtreamLoginTask) fetches.
        runBlocking { AppState.fetchPlaylist(Playlist("", name = "Panel", type = PlaylistType.XTREAM, server = base, username = "u", password = "p")) }

        pick("Night Shift", "Night Shift") { MediaScreens.VodScreen(ItemKind.SERIES, null, null, null, navigate, it, 0) }
        val show: VodItem = (opened as ShowDetailScreen).item

        val details = pick("Second", "Pilot") { MediaScreens.ShowDetails(show, navigate, it, 0) }
        assertTrue(details, "Nurses at night." in details)
        val play = (opened as VodPlayerScreen).play
        assertEquals(0, play.index)
        assertEquals(listOf("$base/series/u/p/701.mp4", "$base/series/u/p/702.mp4"), play.entries.map { (it as ResumeEntry).url })
    }
}
