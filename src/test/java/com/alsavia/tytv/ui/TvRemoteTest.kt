package com.alsavia.tytv.ui

import android.graphics.Bitmap
import android.view.TextureView
import app.license.LicenseManager
import app.player.SourceRegistry
import app.playlist.AppState
import app.playlist.Channel
import app.screens.MultiViewTile
import app.screens.PipHelper
import app.screens.ViewLambda
import app.screens.choose
import com.sun.net.httpserver.HttpServer
import host.AppHost
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app as the launcher starts it with a served playlist (tvg-logo, url-tvg): what a TV remote and the screen do. */
@RunWith(RobolectricTestRunner::class)
class TvRemoteTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = Collections.synchronizedList(mutableListOf<String>())
    private lateinit var host: AppHost

    @Before
    fun start() {
        val base = "http://127.0.0.1:${server.address.port}"
        val now = System.currentTimeMillis()
        val f = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        fun programme(id: String, title: String) =
            "<programme start=\"${f.format(Date(now - 1_800_000))}\" stop=\"${f.format(Date(now + 1_800_000))}\" channel=\"$id\"><title>$title</title></programme>"
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val files = mapOf(
            "/list.m3u" to "#EXTM3U url-tvg=\"$base/guide.xml\"\n#EXTINF:-1 tvg-id=\"a.us\" tvg-logo=\"$base/alpha.png\" group-title=\"News\",Alpha News\n" +
                "$base/a.ts\n#EXTINF:-1 tvg-id=\"b.us\" tvg-logo=\"$base/gone.png\" group-title=\"News\",Beta News\n$base/b.ts\n",
            "/guide.xml" to "<tv><channel id=\"a.us\"><display-name>Alpha</display-name></channel><channel id=\"b.us\"><display-name>Beta</display-name></channel>" +
                programme("a.us", "Morning Report") + programme("b.us", "Beta Live") + "</tv>")
        server.createContext("/") { ex ->
            asked.add(ex.requestURI.path)
            val body = files[ex.requestURI.path]?.toByteArray() ?: png.toByteArray()
            ex.sendResponseHeaders(if (ex.requestURI.path == "/gone.png") 404 else 200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        host = AppHost.launch(AppHost.launcherIntent().putExtra("playlist_url", "$base/list.m3u"))
        host.unlock()
        waitFor { "Alpha News" in it }
    }

    @After
    fun stop() {
        host.controller.pause().stop().destroy()
        server.stop(0)
        AppState.playlists.value = emptyList()
        AppState.allChannels.value = emptyList()
        AppState.initialized = false
        LicenseManager.unlocked.value = false
    }

    private fun waitFor(done: (String) -> Boolean): String {
        var shown = host.screen()
        for (i in 0 until 30) {
            if (done(shown)) break
            host.settle()
            shown = host.screen()
        }
        return shown
    }

    /** The focused node's line and the lines below it. */
    private fun focused() = host.screen().lines().dropWhile { " focused" !in it }.take(4).joinToString("\n")

    /** Home's channel cards show the logo that the playlist names, fetched through the app's image loader; a logo
     * the server does not have shows as failed. */
    @Test
    fun channelLogoIsFetchedAndShownLoaded() {
        val base = "http://127.0.0.1:${server.address.port}"
        val shown = waitFor { "[loaded]" in it && "[failed" in it }
        assertTrue(shown, "AsyncImage \"$base/alpha.png\" [loaded]" in shown && "AsyncImage \"$base/gone.png\" [failed" in shown)
        assertTrue(asked.toString(), "/alpha.png" in asked)
    }

    /** A held OK on a guide row's channel cell opens the channel's dialog; Back closes it, the cell has the focus
     * again, and DOWN moves from there to the next channel's cell. */
    @Test
    fun heldOkOnAChannelCellOpensTheChannelDialog() {
        repeat(6) { if ("TV Guide" !in focused().lines().first()) host.press("DPAD_DOWN") }
        assertTrue(focused(), "TV Guide" in focused().lines().first())
        host.press("DPAD_CENTER")
        waitFor { "Alpha News" in focused() }
        host.hold("DPAD_CENTER")
        val dialog = host.screen().substringAfter("Dialog", "")
        assertTrue(host.screen(), "Alpha News" in dialog && "Fix guide match" in dialog)
        host.press("BACK")
        assertEquals("", host.screen().substringAfter("Dialog", ""))
        assertTrue(focused(), "Alpha News" in focused())
        host.press("DPAD_DOWN")
        assertTrue(focused(), "Beta News" in focused())
    }

    /** Watch in PiP in a channel's dialog starts the mini-player on its channel; Move PiP here in the next
     * channel's dialog moves it there (one screen allowed): that stream is fetched and the old tile released. */
    @Test
    fun movePipHereMovesTheMiniPlayer() {
        repeat(6) { if ("TV Guide" !in focused().lines().first()) host.press("DPAD_DOWN") }
        host.press("DPAD_CENTER")
        waitFor { "Alpha News" in focused() }
        host.hold("DPAD_CENTER")
        host.choose("Watch in PiP")
        waitFor { "/a.ts" in asked }
        val first = SourceRegistry.tiles.single() as MultiViewTile
        host.press("DPAD_DOWN")
        host.hold("DPAD_CENTER")
        host.choose("Move PiP here")
        waitFor { "/b.ts" in asked }
        assertEquals("Beta News", (PipHelper.channel.value as Channel).name)
        assertTrue(first.destroyed && (SourceRegistry.tiles.single() as MultiViewTile) !== first)
    }

    /** The mini-player's release of a video view that it no longer shows (an older one, released after the player went
     * to the newer) leaves the player on the view shown. */
    @Test
    fun releasingAnOlderPipViewKeepsTheShownOne() {
        repeat(6) { if ("TV Guide" !in focused().lines().first()) host.press("DPAD_DOWN") }
        host.press("DPAD_CENTER")
        waitFor { "Alpha News" in focused() }
        host.hold("DPAD_CENTER")
        host.choose("Watch in PiP")
        waitFor { "AndroidView \"TextureView\"" in it }
        val engine = PipHelper.host.tile.exoPlayer
        val shown = engine.surface
        assertTrue(shown is TextureView)
        ViewLambda(2).invoke(TextureView(host.controller.get()))
        assertSame(shown, engine.surface)
    }

    /** A PiP refused (here in low-memory mode) says why: its notice is the line Settings shows under its title. */
    @Test
    fun aRefusedPipSaysWhyInSettings() {
        app.playlist.DecoderLimits.lowRamLimit = true
        try {
            repeat(6) { if ("TV Guide" !in focused().lines().first()) host.press("DPAD_DOWN") }
            host.press("DPAD_CENTER")
            waitFor { "Morning Report" in focused() }
            host.hold("DPAD_CENTER")
            host.choose("Watch in PiP")
            host.press("BACK")
            host.choose("Settings")
            val settings = waitFor { "Text \"Settings\"" in it }
            assertTrue(settings, "Picture-in-picture is not available in Low-memory mode." in settings)
            assertEquals(null, PipHelper.channel.value)
        } finally {
            app.playlist.DecoderLimits.lowRamLimit = false
        }
    }
}
