/*
 * Drives the Catch Up screen against one loopback server that serves the M3U list, the XMLTV
 * guide, and a bare M3U for any other path, recording every request URI. Alpha's entry has an
 * append catch-up source with a {utc} placeholder, and Beta has only catchup-days. The screen
 * shows Beta's programme as having no archive address. A recorded request for Alpha's stream with
 * the programme start in seconds shows its archive address was built and played. No request for
 * Beta's stream shows that Beta's was not.
 */
package app.screens

import com.sun.net.httpserver.HttpServer
import host.AppHost
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * "↺ Catch Up" lists the channels that keep an archive; OK on one lists its past programmes, and OK on one
 * with an archive address plays that address (a channel whose address can't be built offers none).
 */
@RunWith(RobolectricTestRunner::class)
class CatchUpTest {
    @Test
    fun aChosenChannelsPastProgrammePlaysFromItsArchive() {
        // Two hours back, truncated to whole seconds so that start / 1000 equals the {utc} value
        // in the archive address; a start of 1700000000000 ms gives ?utc=1700000000.
        val start = System.currentTimeMillis() / 1000 * 1000 - 7_200_000
        val f = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        // Synchronized because the server's handler thread appends while the test thread searches
        // the list.
        val fetched = Collections.synchronizedList(mutableListOf<String>())
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        val m3u = "#EXTM3U url-tvg=\"$base/guide.xml\"\n#EXTINF:-1 tvg-id=\"a\" catchup=\"append\" catchup-source=\"?utc={utc}\",Alpha News\n" +
            "$base/a.m3u8\n#EXTINF:-1 tvg-id=\"b\" catchup-days=\"2\",Beta News\n$base/b.m3u8\n"
        val xml = "<tv>" + listOf("a" to "Morning Report", "b" to "Beta Talk").joinToString("") { (id, title) ->
            "<channel id=\"$id\"/><programme start=\"${f.format(Date(start))}\" stop=\"${f.format(Date(start + 3_600_000))}\" " +
                "channel=\"$id\"><title>$title</title></programme>"
        } + "</tv>"
        server.createContext("/") { ex ->
            fetched += ex.requestURI.toString()
            // Unknown paths, including the stream addresses, get a bare M3U header with status
            // 200, so any stream request still completes and is recorded.
            val body = (mapOf("/list.m3u" to m3u, "/guide.xml" to xml)[ex.requestURI.path] ?: "#EXTM3U\n").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val host = startedBehindTheGate(AppHost.launcherIntent().putExtra("playlist_url", "$base/list.m3u"))
            host.until("Alpha News")
            host.choose("Catch Up")
            assertTrue(host.screen(), "1 programme" in host.until("1 programme"))
            host.choose("Beta News")
            assertTrue(host.screen(), "Archive URL unavailable for this item" in host.until("Beta Talk"))
            host.choose("Alpha News")
            host.choose("Morning Report")
            // Allows up to 40 settle rounds for the player to request the archive address before
            // the assertion checks for it.
            repeat(40) { if ("/a.m3u8?utc=${start / 1000}" !in fetched) host.settle() }
            assertTrue(fetched.toString(), "/a.m3u8?utc=${start / 1000}" in fetched)
            assertFalse(fetched.toString(), fetched.any { it.startsWith("/b.m3u8") })
            // BACK from its player focuses the programme played.
            host.press("BACK")
            host.settle()
            assertTrue(host.screen(), host.ui().focusables().single { it.isFocused }.print().contains("Morning Report"))
            host.controller.pause().stop().destroy()
        } finally {
            server.stop(0)
        }
    }
}
