/*
 * Checks that two failures reach the screen as messages: a playlist link answered with an HTML
 * page, and an "open" intent naming a channel the list lacks. A loopback HTTP server serves the
 * page, the app is launched with its URL and unlocked, and the test polls the screen text until
 * each message shows before asserting it. The server is stopped in finally, so a failed assertion
 * still frees its port.
 */
package app.screens

import android.content.Intent
import com.sun.net.httpserver.HttpServer
import host.AppHost
import java.net.InetSocketAddress
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The messages the app posts, shown by the root content's MessageHost: a refused add and a route's answer. */
@RunWith(RobolectricTestRunner::class)
class MessageHostTest {
    /**
     * Polls up to 40 settles, each only while the text is missing, and returns nothing, so the
     * caller reads screen() again.
     */
    private fun AppHost.until(text: String) = repeat(40) { if (text !in screen()) settle() }

    @Test
    fun aPlaylistUrlThatAnswersAWebPageAndAnUnknownChannelShowTheirMessages() {
        // Port 0 lets the system pick a free port, read back from server.address when the URL is
        // built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/list.m3u") { ex ->
            val body = "<!doctype html><html><body>Welcome</body></html>".toByteArray()
            ex.responseHeaders.add("Content-Type", "text/html")
            // A 200 with the exact body length, so the app receives a complete page rather than a
            // failed request.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/list.m3u"
            val host = AppHost.launch(AppHost.launcherIntent().putExtra("playlist_url", url))
            host.unlock()
            // The load's own explanation, not the catch-all "a network problem".
            val refused = "Couldn't add Playlist: That link returned a web page, not a channel list."
            host.until(refused)
            // The whole screen is the failure message, so a failing run shows what was displayed
            // instead.
            assertTrue(host.screen(), refused in host.screen())

            // Sent to the running activity, so the lookup runs against the channels already
            // loaded.
            host.newIntent(Intent().putExtra("open", "ch:No Such"))
            host.until("No channel named No Such")
            assertTrue(host.screen(), "No channel named No Such" in host.screen())
            // Ends the activity while the server is still up.
            host.controller.pause().stop().destroy()
        } finally {
            server.stop(0)
        }
    }
}
