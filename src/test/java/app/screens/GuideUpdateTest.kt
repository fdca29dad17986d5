/*
 * Runs the settings screen in a headless Robolectric composition against loopback servers and
 * checks two things: pressing "Update guide now" downloads a changed XMLTV guide again, and a
 * panel login's account status and connection limit reach the playlist row, the stored playlist
 * and the screen text. The tests share the AppState singleton, which each test loads through init
 * and fetchPlaylist and reset clears afterwards. idle and await drive the main looper while
 * background fetches run.
 */
package app.screens

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import app.playlist.Playlist
import app.playlist.PlaylistType
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.PanelServer

/** Settings › Playlists & Guide: "Update guide now" and a panel login's account read on the playlist row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideUpdateTest {
    /**
     * Advances the main looper's clock ten times by 50 ms, 500 ms in all, running the tasks posted
     * in that span.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Polls read until done accepts the value or 15 s of wall-clock time pass, then returns the
     * last value even if not done, so the caller's assertion shows what was seen.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val until = System.currentTimeMillis() + 15_000
        var v = read()
        // The sleep gives real threads, such as the HTTP fetches, time to progress, because idle
        // only moves the looper's simulated clock.
        while (!done(v) && System.currentTimeMillis() < until) { idle(); Thread.sleep(20); v = read() }
        return v
    }

    private fun settings(): CompositionImpl {
        // Gives LicenseManager a preferences store from the test application before the settings
        // screen is composed.
        app.license.LicenseManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tytv_license", 0)
        val none = b4.Function0.of { null }
        val host = Robolectric.buildActivity(c.BaseActivity::class.java).setup().get()
        val locals = AndroidCompositionLocals_androidKt.locals(host).apply { put(m1.e.a, host) }
        val screen = CompositionImpl(locals) { c, _ ->
            SettingsKt.settingsScreen(none, none, b4.c_2.of { null }, none, none, none, c as ComposerImpl, 0)
            kotlin.Unit
        }
        screen.compose()
        idle()
        return screen
    }

    @After
    fun reset() {
        // AppState is shared across tests, so without this a test's playlists and channels would
        // carry into the next one.
        AppState.playlists.value = emptyList()
        AppState.allChannels.value = emptyList()
        AppState.initialized = false
    }

    @Test
    fun updateGuideNowDownloadsTheGuideAgain() {
        val now = System.currentTimeMillis()
        // XMLTV-style timestamp with offset; the programme spans one hour before to one hour after
        // now, so it is on air during the test.
        val f = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        var title = "Beta Live"
        // title is read on every guide request, so changing it later alters the next response, and
        // guideGets counts those requests.
        var guideGets = 0
        val m3u = "#EXTM3U\n#EXTINF:-1 tvg-id=\"b.us\" group-title=\"News\",Beta News\nhttp://127.0.0.1:9/b.ts\n"
        // Port 0 lets the system choose a free port, read back when building base.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/list.m3u") { ex -> val b = m3u.toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) } }
        server.createContext("/guide.xml") { ex ->
            guideGets++
            val b = ("<tv><channel id=\"b.us\"><display-name>Beta</display-name></channel><programme start=\"${f.format(Date(now - 3_600_000))}\" " +
                "stop=\"${f.format(Date(now + 3_600_000))}\" channel=\"b.us\"><title>$title</title></programme></tv>").toByteArray()
            ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            AppState.init(RuntimeEnvironment.getApplication())
            runBlocking { AppState.fetchPlaylist(Playlist(id = "p1", name = "Loopback", url = "$base/list.m3u", epgUrl = "$base/guide.xml")) }
            // single() throws unless exactly one channel was loaded.
            val beta = await({ AppState.channels.value }, { it.size == 1 }).single()
            runBlocking { AppState.fetchAll(false) }
            // The !! requires fetchAll to have started a guide job; joining it makes the first
            // programme assertion wait for the download.
            runBlocking { AppState.epgJob!!.join() }
            assertEquals(listOf("Beta Live"), AppState.programmesFor(beta).map { it.title })

            // The provider changes the programme; the guide loaded a moment ago is fresh, so only a refresh the
            // user asks for fetches it again.
            title = "Beta Breaking"
            // Snapshot of the request count, so the assertion below proves a new request rather
            // than the earlier one.
            val gets = guideGets
            val screen = settings()
            // If no focusable node prints "Update guide now", the failure message holds the whole
            // printed tree.
            screen.setFocus(screen.focusables().firstOrNull { "Update guide now" in it.print() } ?: throw AssertionError(screen.print()))
            assertTrue(screen.sendKey(KeyEvent.KEYCODE_ENTER))
            assertEquals(listOf("Beta Breaking"), await({ AppState.programmesFor(beta).map { it.title } }, { it == listOf("Beta Breaking") }))
            assertTrue(guideGets > gets)
            screen.dispose()
        } finally {
            // Stops without delay, in finally so the server is stopped even when an assertion
            // fails.
            server.stop(0)
        }
    }

    @Test
    fun panelLoginsStatusAndConnectionLimitUpdateOnTheRow() {
        PanelServer.start("ann", "s3cret").use { panel ->
            panel.addCategory("7", "Sports")
            panel.addStream(101, "Arena One", "7", "arena1.us")
            AppState.init(RuntimeEnvironment.getApplication())
            runBlocking {
                AppState.fetchPlaylist(Playlist(id = "x1", name = "Panel", type = PlaylistType.XTREAM, server = "http://" + panel.server,
                    username = "ann", password = "s3cret"))
            }
            await({ AppState.channels.value.size }, { it == 1 })
            // The provider's account changes: it expired and now allows three screens.
            panel.status = "Expired"
            panel.maxConnections = 3
            panel.activeConnections = 2
            // The playlist's row reads the account when it shows (FetchXtreamTask -> AppState.fetchWithTimeout).
            val screen = settings()
            // Waits for the status to become "Expired", which only happens after the row has read
            // the account again from the panel.
            val pl = await({ AppState.playlists.value.single() }, { it.accountStatus == "Expired" })
            assertEquals(3, pl.maxConnections)
            assertEquals(2, AppState.activeConnections["x1"])
            // Checks the stored playlists as well, so the new limit is persisted and not only held
            // in memory.
            assertEquals(3, AppState.getStore().loadPlaylists().single().maxConnections)
            assertTrue(screen.print(), "Screens allowed: 3" in await({ screen.print() }, { "Screens allowed: 3" in it }))
            screen.dispose()
        }
    }
}
