/*
 * The connection check of Settings › Troubleshoot: whether this TV is online, whether each
 * playlist's provider answers, and whether the app holds channels from them. It gives a verdict
 * (ParseResult) and a log that names the playlists but never their addresses or logins.
 */
package app.playlist

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.SuspendBlock
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Troubleshooter {
    /** The check as the dialog's effect: result and log go back to null, then get the new verdict and log. */
    @JvmStatic
    fun effect(context: Context, result: recomposer.MutableState<Any?>, log: recomposer.MutableState<Any?>): Any = SuspendBlock {
        result.setValue(null)
        log.setValue(null)
        val lines = ArrayList<String>()
        val verdict = withContext(Dispatchers.IO) { check(context, lines) }
        result.setValue(verdict)
        log.setValue(lines.joinToString("\n"))
    }

    /** Runs the checks in order, adding a line to log for each, and gives the verdict. */
    @JvmStatic
    fun check(context: Context, log: MutableList<String>): ParseResult {
        val online = isOnline(context)
        log.add(if (online) "Network: connected" else "Network: not connected")
        if (!online) {
            return ParseResult(ConnectivityLevel.INTERNET, "This TV is not online",
                "Check the TV's Wi-Fi or network cable and your router, then press Check again.", arrayListOf<String>())
        }
        val playlists: List<Playlist> = AppState.playlists.value
        var answered = 0
        for (playlist in playlists) {
            val status = probe(if (playlist.type == PlaylistType.M3U) playlist.url else playlist.server)
            if (status in 200..399) answered++
            log.add("Playlist ${playlist.name}: " + if (status < 0) "no answer" else "answered (HTTP $status)")
        }
        val channels = (AppState.channels.value as List<*>).size
        log.add("Channels loaded: $channels")
        val notes = arrayListOf<String>("${playlists.size} playlist(s) checked, $answered answered.")
        return when {
            playlists.isEmpty() -> ParseResult(ConnectivityLevel.APP, "No playlist added yet",
                "Add your playlist in Settings.", notes)
            answered == 0 -> ParseResult(ConnectivityLevel.PROVIDER, "Your provider is not answering",
                "Your internet works. Try again later, or ask your provider whether the service is down.", notes)
            channels == 0 -> ParseResult(ConnectivityLevel.APP, "The app has no channels from your playlists",
                "Refresh your playlist in Settings. If it stays empty, save the report and send it for help.", notes)
            else -> ParseResult(ConnectivityLevel.ALL_GOOD, "Everything works", "", notes)
        }
    }

    private fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        return manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /** The HTTP status the address answers with (200 for a local file that exists), or -1 for none. */
    private fun probe(address: String): Int {
        if (address.startsWith("file://") || address.startsWith("/")) {
            return if (File(address.removePrefix("file://")).exists()) 200 else -1
        }
        return try {
            val client = AppState.httpClient().real.newBuilder().callTimeout(10L, TimeUnit.SECONDS).build()
            val request = okhttp3.Request.Builder().url(address).header("User-Agent", "TYTV").build()
            client.newCall(request).execute().use { it.code }
        } catch (e: Exception) {
            -1
        }
    }
}
