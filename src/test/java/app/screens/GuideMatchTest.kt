/*
 * Tests two guide features on channels loaded from one loopback server. The first is fixing a
 * channel's guide match by hand from its dialog. The second is the live fold mode that shows
 * streams sharing a guide id as one channel. Setup serves a three-stream M3U and a guide whose
 * programmes span the present. It loads both through AppState and joins the guide job. Teardown
 * stops the server and clears the shared AppState, so the next setup starts afresh. Each screen is
 * composed alone and driven by setting focus and sending ENTER, with idle letting the looper run
 * the results.
 */
package app.screens

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import app.playlist.EpgMatchMode
import app.playlist.Playlist
import app.playlist.SourceKind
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A channel's guide match fixed by hand from its dialog, and the match mode that folds duplicate channels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideMatchTest {
    /**
     * Port 0 picks a free port; one server answers both the list and the guide paths.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Counts every guide request, 304 answers included, so a test can tell whether a change
     * fetched the guide again.
     */
    private var guideGets = 0

    /**
     * Ten 50 ms steps of the main looper, half a second of virtual time in all.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Polls read for up to 15 seconds, idling the looper and sleeping 20 ms of real time each
     * round. It returns the last value seen, so a failed assertion shows it.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val until = System.currentTimeMillis() + 15_000
        var v = read()
        while (!done(v) && System.currentTimeMillis() < until) { idle(); Thread.sleep(20); v = read() }
        return v
    }

    @Before
    fun load() {
        // Each programme runs from an hour before now to an hour after, so it is current whenever
        // a test reads it.
        val now = System.currentTimeMillis()
        val f = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        fun programme(id: String, title: String) =
            "<programme start=\"${f.format(Date(now - 3_600_000))}\" stop=\"${f.format(Date(now + 3_600_000))}\" channel=\"$id\"><title>$title</title></programme>"
        // Alpha News and Alpha Backup share guide id a.us, which the fold test relies on. Beta
        // News uses b.us.
        val m3u = "#EXTM3U\n#EXTINF:-1 tvg-id=\"a.us\" group-title=\"News\",Alpha News\nhttp://127.0.0.1:9/a.ts\n" +
            "#EXTINF:-1 tvg-id=\"b.us\" group-title=\"News\",Beta News\nhttp://127.0.0.1:9/b.ts\n" +
            "#EXTINF:-1 tvg-id=\"a.us\" group-title=\"News\",Alpha Backup\nhttp://127.0.0.1:9/a2.ts\n"
        // Guide channel b2.us, named Beta News Extra, has no stream of its own. It is the closest
        // name to Beta News, which the manual-fix search expects to list.
        val xml = "<tv><channel id=\"a.us\"><display-name>Alpha</display-name></channel><channel id=\"b.us\"><display-name>Beta</display-name></channel>" +
            "<channel id=\"b2.us\"><display-name>Beta News Extra</display-name></channel>" +
            programme("a.us", "Morning Report") + programme("b.us", "Beta Live") + programme("b2.us", "Extra Time") + "</tv>"
        server.createContext("/list.m3u") { ex ->
            ex.sendResponseHeaders(200, m3u.toByteArray().size.toLong()); ex.responseBody.use { it.write(m3u.toByteArray()) }
        }
        // The guide server answers a conditional request with 304, as a file server does.
        server.createContext("/guide.xml") { ex ->
            guideGets++
            if (ex.requestHeaders.getFirst("If-Modified-Since") != null) {
                // A request carrying If-Modified-Since gets 304 with no body (length -1). Only an
                // unconditional request returns the guide.
                ex.sendResponseHeaders(304, -1); ex.close(); return@createContext
            }
            // The Last-Modified header gives the client a value to send back in a conditional
            // request.
            ex.responseHeaders.add("Last-Modified", "Mon, 07 Dec 2026 10:00:00 GMT")
            ex.sendResponseHeaders(200, xml.toByteArray().size.toLong()); ex.responseBody.use { it.write(xml.toByteArray()) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        AppState.init(RuntimeEnvironment.getApplication())
        // Fetches the playlist directly. The await below polls until all three streams are listed.
        runBlocking { AppState.fetchPlaylist(Playlist(id = "p1", name = "Loopback", url = "$base/list.m3u", epgUrl = "$base/guide.xml")) }
        await({ AppState.channels.value.size }, { it == 3 })
        // A manual fetch of everything, then a join on the guide job, so programmes are loaded
        // before any test reads them. The !! fails setup if no guide job exists.
        runBlocking { AppState.fetchAll(manual = true) }
        runBlocking { AppState.epgJob!!.join() }
    }

    @After
    fun stop() {
        server.stop(0)
        AppState.playlists.value = emptyList()
        AppState.allChannels.value = emptyList()
        // Resetting the flag means the next setup's AppState.init starts from an uninitialized
        // state.
        AppState.initialized = false
    }

    /**
     * Focuses the first focusable whose printed text contains label, failing with the printed tree
     * if none does. It then sends ENTER, which must report handled, and idles.
     */
    private fun press(screen: CompositionImpl, label: String) {
        screen.setFocus(screen.focusables().firstOrNull { label in it.print() } ?: throw AssertionError(screen.print()))
        assertTrue(screen.sendKey(KeyEvent.KEYCODE_ENTER))
        idle()
    }

    @Test
    fun fixGuideMatchMovesTheProgrammesAndAutomaticMatchPutsThemBack() {
        val beta = AppState.channels.value.first { it.name == "Beta News" }
        // Re-reads Beta News's programmes on each call, so await can watch them change.
        val titles = { AppState.programmesFor(beta).map { it.title } }
        assertEquals(listOf("Beta Live"), titles())
        // The channel's dialog, as the guide and Settings › Guide health open it.
        val host = Robolectric.buildActivity(c.BaseActivity::class.java).setup().get()
        val locals = AndroidCompositionLocals_androidKt.locals(host).apply { put(m1.e.a, host) }
        val screen = CompositionImpl(locals) { c, _ ->
            RootOverlays.ChannelDialog(beta, b4.Function0.of { null }, c as ComposerImpl, 0)
            kotlin.Unit
        }
        screen.compose()
        idle()

        // Fix guide match: the search over the guide's channels, closest names first.
        press(screen, "Fix guide match")
        val search = await({ screen.print() }, { "Beta News Extra" in it })
        assertTrue(search, "Fix guide match · Beta News" in search && "Search 3 guide channels" in search)
        // The guide request count before the fix; the assertion after it needs the count to grow.
        val gets = guideGets
        press(screen, "Beta News Extra")
        // Choosing Beta News Extra gives Beta News the programmes of b2.us and marks its match as
        // manual.
        assertEquals(listOf("Extra Time"), await(titles) { it == listOf("Extra Time") })
        assertEquals(SourceKind.MANUAL, AppState.epgMatchKinds.value[beta.key])
        // The changed fixes had the whole guide downloaded again, not answered 304 from the saved copy.
        assertTrue(guideGets > gets)

        press(screen, "Fix guide match")
        await({ screen.print() }, { "Use automatic match" in it })
        press(screen, "Use automatic match")
        // Going back to automatic matching restores the programme of Beta's own id, b.us.
        assertEquals(listOf("Beta Live"), await(titles) { it == listOf("Beta Live") })
        screen.dispose()
    }

    @Test
    fun matchModeRowFoldsChannelsOfOneGuideId() {
        // LicenseManager's prefs are given the licence store before the settings screen is
        // composed.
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
        // Before any folding, all three streams are listed.
        assertEquals(3, AppState.channelsForGroup("__all__").size)
        // Settings › Playback & Display › "Fold duplicate live channels", stepped Off -> By name -> By guide id:
        // the two streams with guide id a.us show as one channel.
        press(screen, "Playback & Display")
        press(screen, "Fold duplicate live")
        // The two presses step the setting from Off through By name to By guide id. The liveFold
        // pref is read back to confirm it.
        press(screen, "Fold duplicate live")
        assertEquals(EpgMatchMode.BY_GUIDE_ID, app.playlist.PlaylistHelper.parseFoldMode(AppState.getStore().prefs.getString("liveFold", "off")!!))
        // Alpha Backup folds into Alpha News, since both carry a.us. Beta News stays on its own.
        assertEquals(listOf("Alpha News", "Beta News"), AppState.channelsForGroup("__all__").map { it.name })
        // The other streams published for the channel picked: Alpha's backup, then none for Beta, which has no other.
        app.playlist.PlaylistHelper.updateFoldAlternatives(AppState.channels.value.first { it.name == "Alpha News" })
        assertEquals(listOf("Alpha Backup"), AppState.foldAlternatives.map { it.name })
        app.playlist.PlaylistHelper.updateFoldAlternatives(AppState.channels.value.first { it.name == "Beta News" })
        assertEquals(emptyList<String>(), AppState.foldAlternatives.map { it.name })
        screen.dispose()
    }
}
