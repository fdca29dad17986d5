/*
 * Finds the URL of the last-played channel and, when playback of it is likely to resume
 * automatically, prepares the network ahead of time. Manifest URLs get a short HTTP request and
 * other URLs only a DNS lookup of their host. The whole body runs inside runCatching, so lookup
 * failures, network errors and a missing URL all end quietly.
 */
package app.screens

import app.player.ManifestUtils
import app.playlist.AppState
import app.playlist.ResolveMode
import app.playlist.SystemStatus
import com.alsavia.tytv.ui.MainActivity
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

internal object StreamProbeTask {
    suspend fun run(autoProbe: Boolean) {
        runCatching {
            val lastId = AppState.getStore().getLastChannel()
            var lastUrl: String? = null
            // Wait up to 15 tries for the last channel's URL to become known.
            for (attempt in 0 until 15) {
                val ch = AppState.findChannel(lastId)
                // When findChannel returns null, this falls back to scanning the loaded channel
                // list for a matching URL key.
                lastUrl = ch?.url ?: AppState.channelListState.channels.value
                    .firstOrNull { it.getUrlKey() == lastId }?.url
                // A null or blank lastId stops the wait at once. Otherwise up to 15 × 200 ms,
                // about 3 s, is spent waiting for the list to load.
                if (lastUrl != null || lastId.isNullOrBlank()) break
                delay(200L)
            }
            // Resuming needs autoProbe, and either the autoplayLast preference (default true) or a
            // pending boot open, and a URL starting with http in any letter case.
            val willAutoResume = autoProbe &&
                (AppState.getStore().prefs.getBoolean("autoplayLast", true) || MainActivity.bootOpenPending) &&
                !lastUrl.isNullOrBlank() && lastUrl.startsWith("http", ignoreCase = true)
            // Any case that does not resume falls to NONE, so nothing is fetched or resolved.
            val mode = if (autoProbe && willAutoResume && lastUrl != null) {
                if (ManifestUtils.isManifestUrl(lastUrl)) ResolveMode.MANIFEST
                else ResolveMode.DNS_ONLY
            } else {
                ResolveMode.NONE
            }
            val host = lastUrl?.let { SystemStatus.extractHost(it) }
            when (mode) {
                ResolveMode.MANIFEST -> {
                    val builder = AppState.repository().b()
                    builder.a(3L, TimeUnit.SECONDS)
                    val client = u4.w_2(builder)
                    val request = C0.n_2()
                    request.E(checkNotNull(lastUrl))
                    request.x("User-Agent", AppState.getStore().getUserAgent())
                    // Fetch the first 64 KiB of the stream to warm it up.
                    client.a(request.m()).f().use { response ->
                        if (response.b()) response.p?.e()?.n(65_536L)
                    }
                }
                // Resolving the host only warms the DNS cache; the addresses are discarded.
                ResolveMode.DNS_ONLY -> host?.let { InetAddress.getAllByName(it) }
                ResolveMode.NONE -> Unit
            }
        }
    }
}
