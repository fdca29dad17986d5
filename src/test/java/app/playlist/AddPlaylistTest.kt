package app.playlist

import android.content.Intent
import app.screens.ResumeSyncService
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddPlaylistTest {
    private val m3u = """#EXTM3U
#EXTINF:-1 tvg-id="alpha.us" group-title="News",Alpha News
http://127.0.0.1:9/alpha.ts
#EXTINF:-1 tvg-id="beta.us" group-title="News",Beta News
http://127.0.0.1:9/beta.ts
#EXTINF:-1 tvg-id="gamma.us" group-title="Sports",Gamma Sports
http://127.0.0.1:9/gamma.ts
"""

    /** Waits for the state's background work to publish what read gives, up to ten seconds. */
    private fun <T> awaitValue(read: () -> T, done: (T) -> Boolean): T {
        val until = System.currentTimeMillis() + 10_000
        var v = read()
        while (!done(v) && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            v = read()
        }
        return v
    }

    private fun channelNames() = awaitValue({ AppState.allChannels.value.map { it.name }.sorted() }, { it.size == 3 })
    private fun groupNames() = awaitValue({ AppState.groups(true).map { it.group } }, { it.size == 2 })

    @Test
    fun playlistUrlExtraAddsThePlaylistAndARestartFindsIt() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/list.m3u") { ex ->
            val body = m3u.toByteArray()
            // The M3U type that python's http.server gives a .m3u file and the app's Accept header asks for.
            ex.responseHeaders.add("Content-Type", "audio/mpegurl")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/list.m3u"
            val app = RuntimeEnvironment.getApplication()
            AppState.init(app)
            // What MainActivity launches for the playlist_url extra.
            val intent = Intent().putExtra("playlist_url", url).putExtra("name", "Loopback")
            runBlocking { ResumeSyncService(intent, url, "", null).invoke(this) }

            assertEquals(listOf(url), AppState.playlists.value.map { it.url })
            assertEquals(listOf("Loopback"), AppState.playlists.value.map { it.name })
            assertEquals(listOf("Alpha News", "Beta News", "Gamma Sports"), channelNames())
            assertEquals(listOf("News", "Sports"), groupNames())

            // A restart of the state: everything in memory gone, init again on the same files. The reloads that the
            // add and the start queued (each saves the playlists that it finds in memory) wait on the lock meanwhile.
            runBlocking { AppState.dispatcher.lock() }
            try {
                server.stop(0)
                AppState.playlists.value = emptyList()
                AppState.allChannels.value = emptyList()
                AppState.initialized = false
                AppState.init(app)

                assertEquals(listOf(url), awaitValue({ AppState.playlists.value.map { it.url } }, { it.isNotEmpty() }))
                assertEquals(listOf("Alpha News", "Beta News", "Gamma Sports"), channelNames())
                assertEquals(listOf("News", "Sports"), groupNames())
            } finally {
                AppState.dispatcher.unlock()
            }
        } finally {
            server.stop(0)
        }
    }

    /** A loopback server answering each path with its M3U text. */
    private fun serve(vararg lists: Pair<String, String>) = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        for ((path, list) in lists) {
            createContext(path) { ex ->
                val body = list.toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
        }
        start()
    }

    private fun names(id: String, size: Int) =
        awaitValue({ AppState.allChannels.value.filter { it.playlistId == id }.map { it.name }.sorted() }, { it.size == size })

    /** The edit form's save (ChannelLoader: updateChannel) with only the M3U address changed loads the new list. */
    @Test
    fun anEditThatChangesOnlyTheUrlLoadsTheNewList() {
        val server = serve("/list.m3u" to m3u, "/other.m3u" to "#EXTM3U\n#EXTINF:-1 group-title=\"Kids\",Delta Kids\nhttp://127.0.0.1:9/delta.ts\n")
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            AppState.init(RuntimeEnvironment.getApplication())
            runBlocking { AppState.loadPlaylist(Playlist("edit", "Home", url = "$base/list.m3u")) }
            assertEquals(listOf("Alpha News", "Beta News", "Gamma Sports"), names("edit", 3))

            val edited = AppState.playlists.value.single { it.id == "edit" }.copy(url = "$base/other.m3u")
            assertEquals(kotlin.Result.success(1), runBlocking { AppState.updateChannel(edited) })
            assertEquals(listOf("Delta Kids"), names("edit", 1))
        } finally {
            server.stop(0)
        }
    }

    /** Adding a second list keeps the first list's channels that the adult filter hides from view. */
    @Test
    fun addingAListKeepsTheFilteredChannelsOfTheOthers() {
        val server = serve("/list.m3u" to m3u, "/late.m3u" to "#EXTM3U\n#EXTINF:-1 group-title=\"XXX\",Late Show\nhttp://127.0.0.1:9/late.ts\n#EXTINF:-1 group-title=\"Kids\",Delta Kids\nhttp://127.0.0.1:9/delta.ts\n")
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            AppState.init(RuntimeEnvironment.getApplication())
            runBlocking { AppState.loadPlaylist(Playlist("late", "Late", url = "$base/late.m3u")) }
            awaitValue({ AppState.channels.value.map { it.name } }, { "Delta Kids" in it })
            runBlocking { AppState.loadPlaylist(Playlist("second", "Second", url = "$base/list.m3u")) }
            // Read at once: the reloads that the add queues would bring them back later.
            assertEquals(listOf("Delta Kids", "Late Show"), AppState.allChannels.value.filter { it.playlistId == "late" }.map { it.name }.sorted())
        } finally {
            server.stop(0)
        }
    }
}
