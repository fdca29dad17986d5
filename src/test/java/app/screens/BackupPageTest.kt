/*
 * Checks that a backup downloaded from the backup screen's page, and sent back through it, is
 * applied only after OK on the TV. A loopback HTTP server supplies a one-entry M3U list, and
 * ResumeSyncService adds it as the playlist. The backup screen is then composed by itself and its
 * printed tree read for the page address. Plain HTTP requests drive the page's backup, restore and
 * status paths. The playlist is cleared and a setting changed between backup and restore, so the
 * final assertions pass only if the restore brought both back.
 */
package app.screens

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import app.playlist.SetupServer
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackupPageTest {
    /**
     * Sends a GET, or a POST when body is given, and returns the response text. Any status other
     * than 200 fails the test here, so callers can parse the body without checking it.
     */
    private fun request(url: String, body: String? = null): String {
        val c = URL(url).openConnection() as HttpURLConnection
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        assertEquals(200, c.responseCode)
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * Polls read until done holds or ten seconds pass, and returns the last value either way so
     * the caller's assertion shows what was seen. Each round advances the main looper by 50 ms of
     * virtual time so composition and posted work can run. It then sleeps 20 ms of real time so
     * the server threads can answer.
     */
    private fun <T> until(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        var v = read()
        while (!done(v) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            v = read()
        }
        return v
    }

    /** The backup screen serves the page; a backup downloaded from it and restored through it (OK on the TV) brings the playlist and settings back. */
    @Test
    fun backupFromThePageIsRestoredAfterOkOnTheTv() {
        // Port 0 lets the system pick a free port. The list holds exactly one entry, so the saved
        // playlist can be read with single().
        val lists = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        lists.createContext("/list.m3u") { ex ->
            val b = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Alpha News\nhttp://127.0.0.1:9/1.ts\n".toByteArray()
            ex.sendResponseHeaders(200, b.size.toLong())
            ex.responseBody.use { it.write(b) }
        }
        lists.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            AppState.init(app)
            val url = "http://127.0.0.1:${lists.address.port}/list.m3u"
            // Runs the playlist intake inside this blocking scope, so the playlist is saved before
            // the next line reads it.
            runBlocking { ResumeSyncService(Intent().putExtra("playlist_url", url).putExtra("name", "Loopback"), url, "", null).invoke(this) }
            val id = AppState.playlists.value.single().id
            val store = AppState.getStore()
            // Stored as 48 before the backup and changed to 12 later, so reading 48 at the end
            // shows the restore rewrote it.
            store.prefsSnapshot.edit().putInt("epgHours", 48).commit()

            // As the setup_loopback extra sets it; the screen serves the page while it shows.
            SetupServer.verbose = true
            val host = Robolectric.buildActivity(c.BaseActivity::class.java).setup().get()
            val locals = AndroidCompositionLocals_androidKt.locals(host).apply { put(m1.e.a, host) }
            val ui = CompositionImpl(locals) { c, _ ->
                BackupContents.backup(b4.Function0.of { null }, b4.c_2.of { null }, null, c as ComposerImpl, 0)
                kotlin.Unit
            }
            ui.compose()
            val shown = until({ ui.print() }, { "Scan with" in it })
            assertTrue(shown, "QrCode" in shown)
            // Only the port and path token are kept; the host is replaced by loopback because the
            // test reaches the page from this machine.
            val (port, path) = Regex("http://[^:]+:(\\d+)/(\\w+)").find(shown)!!.destructured
            val page = "http://127.0.0.1:$port/$path"
            val backup = request("$page/backup?mode=full")
            assertEquals(url, JSONObject(backup).getJSONArray("playlists").getJSONObject(0).getString("url"))

            // This TV loses the playlist and the setting changes; the backup goes back through the page.
            store.savePlaylists(emptyList<Any>())
            AppState.playlists.value = emptyList()
            store.prefsSnapshot.edit().putInt("epgHours", 12).commit()
            val logins = JSONObject().put(id, JSONObject().put("keep", true))
            // The page accepts a replace restore but only queues it: its status reads confirm
            // until the TV answers.
            val sent = request("$page/restore", JSONObject().put("backup", JSONObject(backup)).put("logins", logins).put("mode", "replace").toString())
            assertTrue(sent, JSONObject(sent).getBoolean("ok"))
            assertEquals("confirm", JSONObject(request("$page/status")).getString("state"))

            // OK on the TV applies it.
            val asked = until({ ui.print() }, { "Restore it on this TV" in it })
            // DOWN is pressed once more than the restore row's index among the clickable lines,
            // for example twice when it is the second clickable row. Then ENTER chooses it.
            val rows = asked.lines().filter { "clickable" in it }
            repeat(rows.indexOfFirst { "Restore it on this TV" in it } + 1) { ui.sendKey(KeyEvent.KEYCODE_DPAD_DOWN) }
            ui.sendKey(KeyEvent.KEYCODE_ENTER)
            val done = until({ JSONObject(request("$page/status")) }, { it.getString("state") != "applying" })
            assertEquals(done.toString(), "done", done.getString("state"))
            assertEquals(listOf(url), AppState.playlists.value.map { it.url })
            assertEquals(48, store.prefsSnapshot.getInt("epgHours", 0))
            ui.dispose()
        } finally {
            // Stopping the list server in finally frees its port even when an assertion fails.
            lists.stop(0)
        }
    }
}
