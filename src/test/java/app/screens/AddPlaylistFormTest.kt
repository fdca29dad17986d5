package app.screens

import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import app.playlist.PlaylistType
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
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

/** B1 and B2: the add-playlist form (AddPlaylistScreen's body in ScreenContent2) driven with the D-pad, text typed into its fields. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AddPlaylistFormTest {
    private var done = 0
    private lateinit var form: CompositionImpl

    private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** Waits up to ten seconds, running the main looper, until check holds. */
    private fun awaitTrue(check: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < until) {
            idle()
            Thread.sleep(20)
        }
    }

    private fun open() {
        AppState.init(RuntimeEnvironment.getApplication())
        app.license.LicenseManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tytv_license", 0)
        val host = Robolectric.buildActivity(c.BaseActivity::class.java).setup().get()
        val locals = AndroidCompositionLocals_androidKt.locals(host).apply { put(m1.e.a, host) }
        form = CompositionImpl(locals) { c, _ ->
            ScreenActions.AddPlaylistContent(null, b4.Function0.of { done++; null }, c as ComposerImpl, 8)
            kotlin.Unit
        }
        form.compose()
        idle()
    }

    /** D-pad down to the next focusable node; text, when given, is typed into it. */
    private fun down(text: String? = null) {
        assertTrue(form.sendKey(KeyEvent.KEYCODE_DPAD_DOWN))
        idle()
        if (text != null) {
            assertTrue(form.sendKey(KeyEvent(SystemClock.uptimeMillis(), text, 0, 0)))
            idle()
        }
    }

    private fun save() {
        assertTrue(form.print().lines().first { " focused" in it }.contains("Save"))
        assertTrue(form.sendKey(KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun m3uAddressTypedInTheFormIsSavedWithItsChannels() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/tv.m3u") { ex ->
            val body = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Alpha News\nhttp://127.0.0.1:9/a.ts\n#EXTINF:-1 group-title=\"Kids\",Beta Kids\nhttp://127.0.0.1:9/b.ts\n".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            open()
            val url = "http://127.0.0.1:${server.address.port}/tv.m3u"
            down("Home list")
            down()
            down(url)
            down()
            save()
            awaitTrue { done > 0 }
            assertEquals(1, done)
            val saved = AppState.playlists.value.last()
            assertEquals(listOf("Home list", url, PlaylistType.M3U), listOf(saved.name, saved.url, saved.type))
            val channels = { AppState.allChannels.value.filter { it.playlistId == saved.id }.map { it.name to it.group } }
            awaitTrue { channels().size == 2 }
            assertEquals(listOf("Alpha News" to "News", "Beta Kids" to "Kids"), channels())
        } finally {
            server.stop(0)
            form.dispose()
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
            down("My panel")
            assertTrue(form.sendKey(KeyEvent.KEYCODE_DPAD_DOWN))
            assertTrue(form.sendKey(KeyEvent.KEYCODE_ENTER)) // M3U -> Xtream login
            idle()
            down(panel.server)
            down("ann")
            down("s3cre")
            down()
            save()
            // A refused login stays on the form with the panel's answer; nothing is saved.
            awaitTrue { "Login rejected" in form.print() }
            assertEquals(0, done)
            assertTrue(AppState.playlists.value.none { it.name == "My panel" })

            // Up to the password, finish typing it, down to Save again.
            while (!form.print().lines().first { " focused" in it }.contains("s3cre")) assertTrue(form.sendKey(KeyEvent.KEYCODE_DPAD_UP))
            assertTrue(form.sendKey(KeyEvent(SystemClock.uptimeMillis(), "t", 0, 0)))
            idle()
            while (!form.print().lines().first { " focused" in it }.contains("Save")) assertTrue(form.sendKey(KeyEvent.KEYCODE_DPAD_DOWN))
            save()
            awaitTrue { done > 0 }
            val saved = AppState.playlists.value.last()
            assertEquals(listOf("My panel", PlaylistType.XTREAM, "ann"), listOf(saved.name, saved.type, saved.username))
            // The account status the panel gave: status, expiry, connection limit; one connection warns.
            assertEquals(listOf<Any>("Active", 1, expires), listOf(saved.accountStatus, saved.maxConnections, saved.expDate))
            assertTrue(AppState.errorState.value.toString(), "max connections is 1" in AppState.errorState.value.toString())
            val channels = { AppState.allChannels.value.filter { it.playlistId == saved.id }.map { it.name to it.group } }
            awaitTrue { channels().size == 2 }
            assertEquals(listOf("Arena One" to "Sports", "Arena Two" to "Sports"), channels())
            form.dispose()
        }
    }
}
