package app.screens

import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.node.LayoutNode
import app.playlist.AppState
import app.playlist.PlaylistType
import com.sun.net.httpserver.HttpServer
import host.AppHost
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.PanelServer

/** B1, B2 and B5: Settings > Add playlist (ScreenActions.AddPlaylistContent), walked with the D-pad, text typed into its fields. */
@RunWith(RobolectricTestRunner::class)
class AddPlaylistFormTest {
    private lateinit var host: AppHost

    private fun until(check: () -> Boolean) = repeat(40) { if (!check()) host.settle() }

    private fun focusedLine() = host.screen().lines().firstOrNull { "focused" in it && "ComposeView" !in it }.orEmpty()

    private fun node(text: String): LayoutNode {
        fun find(n: LayoutNode): LayoutNode? = if (n.text == text) n else n.children().firstNotNullOfOrNull { find(it) }
        return find(CompositionImpl.current().root)!!
    }

    /** A loopback server answering path with an M3U list of entries. */
    private fun serve(path: String, entries: String) = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext(path) { ex ->
            val body = "#EXTM3U\n$entries".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }

    /** Settings on the home rail, then its Add playlist button, as a user would press them. */
    private fun open() {
        // This machine has no home-network address: the app's setup_loopback extra lets the phone page use loopback.
        host = AppHost.launch(AppHost.launcherIntent().putExtra("setup_loopback", true))
        host.unlock()
        host.choose("Skip for now") // the new install's two-minute setup
        repeat(8) { if ("Settings" !in focusedLine()) host.press("DPAD_DOWN") }
        host.press("DPAD_CENTER")
        // Down from the tab row to the Playlists tab's rows, on to its Add playlist button.
        repeat(4) { if (!node("Add playlist").parent()!!.isFocused()) host.press("DPAD_DOWN") }
        host.press("DPAD_CENTER")
        until { "Set up from your phone" in host.screen() }
    }

    /** D-pad down until the focused node shows label's field (or the button label), then text typed into it. */
    private fun to(label: String, text: String? = null) {
        repeat(30) { if (label !in focusedLine()) host.press("DPAD_DOWN") }
        assertTrue(host.screen(), label in focusedLine())
        if (text != null) host.type(text)
    }

    @Test
    fun m3uAddressAndGuideUrlTypedAreSavedAndAnEmptyUrlIsRefused() {
        val server = serve("/tv.m3u", "#EXTINF:-1 group-title=\"News\",Alpha News\nhttp://127.0.0.1:9/a.ts\n#EXTINF:-1 group-title=\"Kids\",Beta Kids\nhttp://127.0.0.1:9/b.ts\n")
        try {
            open()
            // Nothing typed: ScreenAction refuses it with its message and nothing is saved.
            to("Add playlist")
            host.press("DPAD_CENTER")
            assertTrue(host.screen(), "Enter the playlist URL" in host.screen())
            assertTrue(AppState.playlists.value.isEmpty())

            val url = "http://127.0.0.1:${server.address.port}/tv.m3u"
            repeat(13) { host.press("DPAD_UP") }
            to("TextField \"\"", "Home list")
            to("TextField \"\"", url)
            to("TextField \"\"", "http://127.0.0.1:9/guide.xml")
            to("Add playlist")
            host.press("DPAD_CENTER")
            until { AppState.playlists.value.isNotEmpty() && "Set up from your phone" !in host.screen() }
            val saved = AppState.playlists.value.last()
            assertEquals(listOf("Home list", url, PlaylistType.M3U, "http://127.0.0.1:9/guide.xml"), listOf(saved.name, saved.url, saved.type, saved.epgUrl))
            val channels = { AppState.allChannels.value.filter { it.playlistId == saved.id }.map { it.name to it.group } }
            until { channels().size == 2 }
            assertEquals(listOf("Alpha News" to "News", "Beta Kids" to "Kids"), channels())
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun panelLoginIsCheckedAndItsAccountStatusKept() {
        PanelServer.start("ann", "s3cret").use { panel ->
            val expires = System.currentTimeMillis() / 1000 + 20 * 86_400
            panel.expDate = expires
            panel.addCategory("7", "Sports")
            panel.addStream(101, "Arena One", "7", "arena1.us")
            panel.addStream(102, "Arena Two", "7", "")
            open()
            to("TextField \"\"", "My panel")
            // A panel's playlist link pasted as the M3U URL: the form turns to the Xtream login, filled, focus on the server.
            val base = "http://" + panel.server.removePrefix("http://")
            to("TextField \"\"", "$base/get.php?username=ann&password=s3cre&type=m3u_plus")
            until { "Detected Xtream login" in host.screen() }
            assertTrue(host.screen(), "\u2713 Xtream Codes" in host.screen() && "TextField \"$base\" focusable focused" in host.screen())
            to("Add playlist")
            host.press("DPAD_CENTER")
            // A refused login stays on the form with the panel's answer; nothing is saved.
            until { "Login rejected" in host.screen() }
            assertTrue(host.screen(), "Login rejected" in host.screen())
            assertTrue(AppState.playlists.value.none { it.name == "My panel" })

            repeat(30) { if ("s3cre" !in focusedLine()) host.press("DPAD_UP") }
            host.type("t")
            to("Add playlist")
            host.press("DPAD_CENTER")
            until { AppState.playlists.value.any { it.name == "My panel" } }
            val saved = AppState.playlists.value.last()
            assertEquals(listOf("My panel", PlaylistType.XTREAM, "ann", base), listOf(saved.name, saved.type, saved.username, saved.server))
            // The account status the panel gave: status, expiry, connection limit; one connection warns.
            assertEquals(listOf<Any>("Active", 1, expires), listOf(saved.accountStatus, saved.maxConnections, saved.expDate))
            assertTrue(AppState.errorState.value.toString(), "max connections is 1" in AppState.errorState.value.toString())
            val channels = { AppState.allChannels.value.filter { it.playlistId == saved.id }.map { it.name to it.group } }
            until { channels().size == 2 }
            assertEquals(listOf("Arena One" to "Sports", "Arena Two" to "Sports"), channels())
        }
    }

    @Test
    fun panelLoginWithoutPasswordIsWarnedOnceThenTried() {
        PanelServer.start("ann", "").use { panel ->
            panel.addCategory("7", "Sports")
            panel.addStream(101, "Arena One", "7", "arena1.us")
            open()
            to("TextField \"\"", "Open panel")
            val base = "http://" + panel.server.removePrefix("http://")
            to("TextField \"\"", "$base/get.php?username=ann&password=&type=m3u_plus")
            until { "but it has no password" in host.screen() }
            // Server and username filled: the first press warns of the empty password and saves nothing.
            to("Add playlist")
            host.press("DPAD_CENTER")
            assertTrue(host.screen(), "The password is empty. Most providers need one" in host.screen())
            assertTrue(AppState.playlists.value.none { it.name == "Open panel" })
            // The second press tries the login without one.
            to("Add playlist")
            host.press("DPAD_CENTER")
            until { AppState.playlists.value.any { it.name == "Open panel" } }
            val saved = AppState.playlists.value.last()
            assertEquals(listOf("Open panel", PlaylistType.XTREAM, "ann", "", base), listOf(saved.name, saved.type, saved.username, saved.password, saved.server))
        }
    }

    @Test
    fun phoneSetupPageServedWhileTheFormWaitsFillsItAndItIsSaved() {
        val server = serve("/p.m3u", "#EXTINF:-1 group-title=\"Films\",Gamma Films\nhttp://127.0.0.1:9/g.ts\n")
        try {
            open()
            val link = Regex("http://[^\"]+:(\\d+)/(\\w+)").find(host.screen())!!
            // The page answers on this machine; loopback is a private peer.
            val page = "http://127.0.0.1:${link.groupValues[1]}/${link.groupValues[2]}"
            val url = "http://127.0.0.1:${server.address.port}/p.m3u"
            val form = "name=From+phone&m3u=" + URLEncoder.encode(url, "UTF-8")
            val c = URL(page).openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.doOutput = true
            c.outputStream.use { it.write(form.toByteArray()) }
            assertTrue(c.inputStream.bufferedReader().readText().contains("Sent to your TV"))
            until { "Received from your phone" in host.screen() }
            assertTrue(host.screen(), "\u2713 Received from your phone. Check the details and press Add playlist." in host.screen())
            // The fields filled and the focus on Add playlist: OK saves it.
            assertTrue(host.screen(), "TextField \"$url\"" in host.screen())
            assertTrue(host.screen(), "Add playlist" in focusedLine())
            host.press("DPAD_CENTER")
            until { AppState.playlists.value.isNotEmpty() }
            assertEquals(listOf("From phone" to url), AppState.playlists.value.map { it.name to it.url })
        } finally {
            server.stop(0)
        }
    }
}
