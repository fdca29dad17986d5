/*
 * The backup screen (ScreenActions.BackupContent hands on to it): while it shows, PhoneLinkSetup
 * serves the backup page on this TV's home-network address and publishes its link and QR code; the
 * screen shows the status, the link and the code, and leaving it stops the page.
 */
package app.screens

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.playlist.BackupServer
import app.playlist.BackupService

object BackupContents {
    /**
     * onBack goes back to Settings; onBackOverride is handed null while the screen shows, so no
     * earlier screen's back action stays in force. server: the page to serve (null: a new one).
     */
    @JvmStatic
    fun backup(onBack: Function0<*>, onBackOverride: Function1<Any?, *>, server: BackupServer?, composer: ComposerImpl, changed: Int) {
        composer.W(-1917458773)
        @Suppress("UNCHECKED_CAST")
        val status = U.Ui.remember(composer, -1917457299) { I.d_2.P("Starting the backup page\u2026", I.T_2.o) } as MutableState<String>
        @Suppress("UNCHECKED_CAST")
        val link = U.Ui.remember(composer, -1917455825) { I.d_2.P("", I.T_2.o) } as MutableState<String>
        @Suppress("UNCHECKED_CAST")
        val qr = U.Ui.remember(composer, -1917454351) { I.d_2.P(null, I.T_2.o) } as MutableState<Any?>
        val page = U.Ui.remember(composer, -1917452877) {
            server ?: BackupServer(BackupService()) {
                status.value = "The backup page has stopped."
                link.value = ""
                qr.value = null
            }
        } as BackupServer
        I.d_2.e(composer, Start(PhoneLinkSetup(page, status, link, qr)), page)
        I.d_2.c(page, { _: Any? ->
            onBackOverride.invoke(null)
            androidx.compose.runtime.DisposableEffectResult { page.stop() }
        }, composer)
        CommonUi.line("Backup and restore", null, null, composer)
        CommonUi.line(status.value, null, null, composer)
        if (link.value.isNotEmpty()) CommonUi.line(link.value, null, null, composer)
        if (qr.value != null) U.Ui.leaf(composer, "QrCode", null, link.value)
        CommonUi.line("Back", null, { onBack.invoke() }, composer)
        CommonUi.restart(composer) { c -> backup(onBack, onBackOverride, server, c, I.d_2.f0(changed or 1)) }
    }

    private class Start(private val setup: PhoneLinkSetup) : b4.SuspendBlock() {
        override suspend fun run(receiver: Any?) = setup.run()
    }
}
