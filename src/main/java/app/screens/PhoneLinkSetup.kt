/*
 * Sets up a phone link by finding the TV's local address, starting the backup server, then
 * publishing the link URL and a QR code built from it. Each failed step writes its message to the
 * status text and stops.
 */
package app.screens

import I.Z_2 as MutableState
import app.playlist.BackupServer
import app.playlist.SetupServer
import app.playlist.Network2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhoneLinkSetup(
    private val service: BackupServer,
    private val statusText: MutableState<String>,
    private val linkUrl: MutableState<String>,
    private val qrCode: MutableState<Any?>,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** As the backup screen's effect launches it. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val ip = withContext(Dispatchers.IO) { Network2.localIpAddress() }
            ?: if (SetupServer.verbose) "127.0.0.1" else null
        if (ip == null) {
            statusText.value = "This TV has no home-network address. Connect it to Wi\u2011Fi or Ethernet, then open this screen again."
            return
        }

        val ok = l4.B_2.G<Boolean>(Dispatchers.IO, BackupServerStarter(service, null))

        if (!ok) {
            statusText.value = "Couldn't start the phone link."
            return
        }

        linkUrl.value = "http://$ip:${service.port}/${service.basePath}"
        val bitmap = l4.B_2.G<Any?>(Dispatchers.Default, TitleFormatCoroutine(linkUrl, null))
        qrCode.value = bitmap
        statusText.value = "Scan with your phone's camera (same Wi\u2011Fi as this TV)."
    }
}
