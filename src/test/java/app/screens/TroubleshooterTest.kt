/*
 * Serves a one-channel M3U from an HTTP server on a loopback port, loads it as a playlist and
 * marks the active network as having internet, then composes the troubleshooter dialog on its own
 * and waits for its verdict. Once the check passes, it focuses the save button, presses Enter and
 * reads the report from the app's external files directory. The server is stopped in finally,
 * whichever step fails.
 */
package app.screens

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import app.playlist.Playlist
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Settings › Run troubleshooter: the check of a playlist served on loopback, and Save on this TV writing the support report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TroubleshooterTest {
    @Test
    fun troubleshooterChecksTheProviderAndSavesTheReport() {
        val m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Alpha News\nhttp://127.0.0.1:9/alpha.ts\n".toByteArray()
        // Port 0 lets the system pick a free port, which is read back from server.address to build
        // the playlist URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The length sent in the headers equals the bytes written, so the client reads the whole
        // body and the exchange ends cleanly.
        server.createContext("/list.m3u") { ex -> ex.sendResponseHeaders(200, m3u.size.toLong()); ex.responseBody.use { it.write(m3u) } }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            AppState.init(app)
            // The TV is online: its network has internet.
            val cm = app.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            val url = "http://127.0.0.1:${server.address.port}/list.m3u"
            // runBlocking waits for the fetch, so the channel is already in AppState before the
            // dialog composes and runs its check.
            runBlocking { AppState.fetchPlaylist(Playlist(id = "p1", name = "Loopback", url = url)) }
            val activity = Robolectric.buildActivity(c.BaseActivity::class.java).setup().get()
            val locals = AndroidCompositionLocals_androidKt.locals(activity).apply { put(m1.e.a, activity) }
            val dialog = CompositionImpl(locals) { c, _ -> SettingsDialogs.TroubleshooterDialog({ kotlin.Unit }, c as ComposerImpl, 0); kotlin.Unit }
            dialog.compose()
            // Up to 100 rounds, each advancing the main looper 50 ms and sleeping 20 ms of real
            // time so that background work can finish; it stops early once the condition holds and
            // never fails by itself, so the assertion after it does.
            fun settle(until: () -> Boolean) = repeat(100) { if (!until()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) } }
            settle { "Everything works" in dialog.print() }
            assertTrue(dialog.print(), "Everything works" in dialog.print() && "Playlist Loopback: answered (HTTP 200)" in dialog.print())

            // Focus is set directly on the focusable whose print holds the save label, so Enter
            // clicks it without any D-pad moves.
            dialog.setFocus(dialog.focusables().first { "Save on this" in it.print() })
            assertTrue(dialog.sendKey(KeyEvent.KEYCODE_ENTER))
            settle { "Saved on this TV" in dialog.print() }
            assertTrue(dialog.print(), "Saved on this TV: Android/data/…/files/tytv-support-report.txt" in dialog.print())
            val report = File(app.getExternalFilesDir(null), "tytv-support-report.txt").readText()
            // The report must count the one loaded channel and must leave out the playlist's URL.
            assertTrue(report, "Channels loaded: 1" in report && url !in report)
            dialog.dispose()
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0)
        }
    }
}
