/*
 * Finds a local address, starts the setup server, then publishes its URL and a QR code, reporting
 * each outcome through the status text.
 */
package app.guide

import I.Z_2
import app.epg.SetupServer
import canvas.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PhoneSetupStarter(
    config: SetupServer,
    status: Z_2<String>,
    url: Z_2<String>,
    qrCode: Z_2<f_2?>,
) {
    // Without a detected address, loopback is used only if the server is already running;
    // otherwise setup stops with a network hint.
    val ip = withContext(Dispatchers.IO) { LocalIpAddressCoroutine() }
        ?: if (SetupServer.running) "127.0.0.1" else null
    if (ip == null) {
        status.value = "Connect the box to your home Wi-Fi / Ethernet to set up from a phone."
        return
    }
    val running = withContext(Dispatchers.IO) { PhoneSetupServer(config) }
    if (!running) { status.value = "Couldn't start phone setup."; return }
    url.value = "http://$ip:${config.port}/${config.token}"
    qrCode.value = withContext(Dispatchers.Default) { makeQrCode(url) }
    status.value = "Scan with your phone's camera (same Wi-Fi)."
}
