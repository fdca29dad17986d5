/*
 * Runs phone setup by trying cloud setup first and, if it is not active, starting a server on the
 * local network. statusState receives progress and error text, ipState receives the address to
 * scan, and resultState receives a value built from ipState. Each failed step writes a message and
 * returns, so later steps run only after the earlier ones succeed.
 */
package app.screens

import I.Z_2
import app.playlist.SetupServer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import l4.B_2
import l4.K_2
import s4.d_2

internal class PhoneSetupFlow(
    private val config: SetupServer,
    private val statusState: Z_2<String>,
    private val ipState: Z_2<String?>,
    private val resultState: Z_2<b0.f_2>,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        statusState.setValue("Starting phone setup…")
        // The result is cast to Boolean; true takes the cloud path and never starts the local
        // server.
        val cloudActive = B_2.G(d_2.l, PhoneSetupTokenFetch(config, null)) as Boolean
        if (cloudActive) {
            val remoteUrl = config.statusMessage
            ipState.setValue(remoteUrl)
            // ipState is written first, so TitleLoader gets a holder that already holds the remote
            // URL.
            resultState.setValue(B_2.G(K_2.a, TitleLoader(ipState, null)))
            statusState.setValue("Scan with your phone's camera (Wi‑Fi or cellular).")
            return
        }

        // Cloud setup is unavailable: fall back to a server on the local network.
        var localIp = B_2.G(d_2.l, ConfigFetcher(2, null)) as String?
        if (localIp == null) {
            // Falls back to loopback only when verbose is set; otherwise a missing IP ends setup
            // below.
            localIp = if (SetupServer.verbose) "127.0.0.1" else null
        }
        if (localIp == null) {
            statusState.setValue(
                "Can't reach the setup server and no home network IP. Check the TV's internet, then re-open this screen.",
            )
            return
        }
        val started = B_2.G(d_2.l, PhoneSetupServer(config, null)) as Boolean
        if (!started) {
            statusState.setValue("Couldn't start phone setup.")
            return
        }
        // The scan URL is built from the local IP, config.port and config.pathToken, and is set
        // before ThumbnailLoader receives ipState.
        ipState.setValue("http://$localIp:${config.port}/${config.pathToken}")
        resultState.setValue(B_2.G(K_2.a, ThumbnailLoader(ipState, null)))
        statusState.setValue("Scan with your phone (same Wi‑Fi — cloud setup unavailable).")
    }
}
