package com.alsavia.tytv.ui

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dvr.RecordingScheduler
import app.playlist.AppState
import app.playlist.Channel
import app.playlist.Playlist
import app.screens.CatchupLaunchAction
import app.screens.GuideScreen
import app.screens.VodPlayerScreen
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

/** The guide screen, composed as ScreenContent2 does, over a playlist and XMLTV guide served on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideScreenTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var played: Any? = null
    /** MainActivity's screen state, which the catch-up action (CatchupLaunchAction mode 0) replaces. */
    private val screenState = I.d_2.Q(GuideScreen.instance) as I.Z_2<Any?>

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The focused node's line and the lines below it. */
    private fun focused(print: String) = print.lines().dropWhile { " focused" !in it }.take(4).joinToString("\n")

    @Before
    fun loadGuide() {
        val now = System.currentTimeMillis()
        val f = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        fun programme(id: String, title: String) =
            "<programme start=\"${f.format(Date(now - 1_800_000))}\" stop=\"${f.format(Date(now + 1_800_000))}\" channel=\"$id\"><title>$title</title></programme>"
        val m3u = "#EXTM3U\n#EXTINF:-1 tvg-id=\"a.us\" catchup=\"append\" catchup-days=\"3\" catchup-source=\"?utc={utc}&dur={duration:60}\" group-title=\"News\",Alpha News\n" +
            "http://127.0.0.1:9/a.ts\n#EXTINF:-1 tvg-id=\"b.us\" group-title=\"News\",Beta News\nhttp://127.0.0.1:9/b.ts\n"
        val xml = "<tv><channel id=\"a.us\"><display-name>Alpha</display-name></channel><channel id=\"b.us\"><display-name>Beta</display-name></channel>" +
            programme("a.us", "Morning Report") + programme("b.us", "Beta Live") + "</tv>"
        for ((path, body) in listOf("/list.m3u" to m3u, "/guide.xml" to xml)) server.createContext(path) { ex ->
            ex.sendResponseHeaders(200, body.toByteArray().size.toLong()); ex.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        AppState.init(RuntimeEnvironment.getApplication())
        runBlocking { AppState.fetchPlaylist(Playlist(id = "p1", name = "Loopback", url = "$base/list.m3u", epgUrl = "$base/guide.xml")) }
        val until = System.currentTimeMillis() + 30_000
        while (AppState.channels.value.size < 2 && System.currentTimeMillis() < until) Thread.sleep(50)
        // The guide loaded as a refresh the user asks for loads it (this test's own download, whatever an earlier test loaded).
        runBlocking { AppState.fetchAll(manual = true) }
        runBlocking { AppState.epgJob?.join() }
        while (AppState.epg.value.size < 2 && System.currentTimeMillis() < until) Thread.sleep(50)
    }

    @After
    fun stop() {
        server.stop(0)
        AppState.playlists.value = emptyList()
        AppState.allChannels.value = emptyList()
        // The guide is one per process too: the next test waits for its own.
        AppState.epg.value = emptyMap()
        AppState.epgMatches.value = emptyMap()
        AppState.programmesByChannel.value = emptyMap()
        AppState.initialized = false
        NavMemory.instance.clear()
    }

    /** GuideScreen as the root opens it from home ("__home__") with MainActivity's callbacks: play a channel list, and the catch-up action. */
    private fun guide(first: String = "Alpha News"): CompositionImpl {
        val host = Robolectric.buildActivity(c.BaseActivity::class.java).setup().get()
        val locals = AndroidCompositionLocals_androidKt.locals(host).apply { put(m1.e.a, host) }
        val screen = CompositionImpl(locals) { c, _ ->
            GuideScreenKt.GuideScreen("__home__", b4.e.of { list, i -> played = (list as List<*>)[i as Int]; null }, b4.a_2.of { null },
                b4.e.of(CatchupLaunchAction(screenState, 0)), null, c as ComposerImpl, 0)
            kotlin.Unit
        }
        screen.compose()
        // The rows are computed off the main thread; it waits until the first row's channel cell holds the focus, not
        // just any node (the keys below act from there).
        awaitFocus(screen, first)
        return screen
    }

    /** Lets the app run until the focused node shows text (a focus request may land a few frames after a key). */
    private fun awaitFocus(screen: CompositionImpl, text: String) {
        val until = System.currentTimeMillis() + 20_000
        while (text !in focused(screen.print()) && System.currentTimeMillis() < until) idle()
        assertTrue(screen.print(), text in focused(screen.print()))
    }

    private fun press(screen: CompositionImpl, key: Int) {
        assertTrue(screen.sendKey(key))
        idle()
    }

    /** Each row is its channel's cell, then its programmes; the D-pad moves over the grid, and Enter on a programme
     * on now plays its channel when that has no catch-up (a catch-up channel's opens its dialog, below). */
    @Test
    fun loadedGuideListsProgrammesAndEnterOnALiveProgrammePlaysIt() {
        val screen = guide()
        val shown = screen.print()
        assertTrue(shown, "Alpha News" in shown && "Beta News" in shown && "Beta Live" in shown)
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(focused(screen.print()), "Beta News" in focused(screen.print()))
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertTrue(focused(screen.print()), "Beta Live" in focused(screen.print()))
        // UP and DOWN from a programme go to the programme above and back, not to a channel cell.
        press(screen, KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(focused(screen.print()), "Morning Report" in focused(screen.print()))
        press(screen, KeyEvent.KEYCODE_DPAD_DOWN)
        assertTrue(focused(screen.print()), "Beta Live" in focused(screen.print()))

        press(screen, KeyEvent.KEYCODE_ENTER)
        assertEquals("", screen.print().substringAfter("Dialog", ""))
        assertEquals("Beta News", (played as Channel).name)
        screen.dispose()
    }

    /** A held OK on a channel's cell opens the channel's dialog, whose first row, Play, plays the channel and closes it. */
    @Test
    fun heldOkOnAChannelOpensItsDialogWhosePlayPlaysIt() {
        val screen = guide()
        screen.sendKey(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0))
        screen.sendKey(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1))
        screen.sendKey(KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0))
        awaitFocus(screen, "Add to favorites")
        press(screen, KeyEvent.KEYCODE_DPAD_UP)
        assertTrue(focused(screen.print()), "Button \"Play\"" in focused(screen.print()))
        press(screen, KeyEvent.KEYCODE_DPAD_CENTER)
        assertEquals("", screen.print().substringAfter("Dialog", ""))
        assertEquals("Alpha News", (played as Channel).name)
        screen.dispose()
    }

    /** All channels lists the favourites first (GroupFilterLoader, the guide's channel producer): the guide opens on Beta's cell. */
    @Test
    fun favouritesComeFirstInAllChannels() {
        val beta = AppState.channels.value.first { it.name == "Beta News" }
        AppState.toggleFavorite(beta)
        try {
            val screen = guide("Beta News")
            assertTrue(screen.print(), screen.print().substringAfter("LazyColumn").substringBefore("Alpha News").contains("Beta News"))
            screen.dispose()
        } finally {
            AppState.toggleFavorite(beta)
        }
    }

    /** A programme that a recording is scheduled for carries the grid's mark (its recordings' keys, by channel key). */
    @Test
    fun aScheduledProgrammeIsMarked() {
        val alpha = AppState.channels.value.first { it.name == "Alpha News" }
        val programme = AppState.programmesFor(alpha).single()
        RecordingScheduler.schedules.value = listOf(RecordingScheduler.createRecording(alpha, programme, programme.start, true, 30, 0))
        try {
            val screen = guide()
            val grid = { screen.print().substringAfter("LazyColumn") }
            val card = { grid().substringBefore("Text \"Morning Report\"").substringAfterLast("Surface") }
            val until = System.currentTimeMillis() + 10_000
            while ("FocusIndicator" !in card() && System.currentTimeMillis() < until) idle()
            assertTrue(screen.print(), "FocusIndicator" in card())
            assertTrue("FocusIndicator" !in grid().substringAfter("Text \"Morning Report\""))
            screen.dispose()
        } finally {
            RecordingScheduler.schedules.value = emptyList()
        }
    }

    /** The dialog's catch-up action on a catch-up channel plays the archive URL built from the channel's template. */
    @Test
    fun catchUpActionOpensThePlayerOnTheArchiveUrl() {
        val screen = guide()
        press(screen, KeyEvent.KEYCODE_DPAD_RIGHT)
        // LEFT on a catch-up row's first card goes back in time: the card keeps the focus and its marker.
        press(screen, KeyEvent.KEYCODE_DPAD_LEFT)
        assertTrue(focused(screen.print()), "[TytvFocusMarker=true] focusable focused" in focused(screen.print()))
        press(screen, KeyEvent.KEYCODE_ENTER)
        awaitFocus(screen, "Start over")
        press(screen, KeyEvent.KEYCODE_ENTER)

        val p = AppState.epg.value["a.us"]!!.single()
        val entry = (screenState.value as VodPlayerScreen).play.entries.single() as app.playlist.ResumeEntry
        assertEquals("http://127.0.0.1:9/a.ts?utc=${p.start / 1000}&dur=60", entry.url)
        assertEquals("Morning Report", entry.title)
        screen.dispose()
    }
}
