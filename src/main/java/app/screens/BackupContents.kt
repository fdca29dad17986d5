/*
 * The backup screen (ScreenContent2 calls it in place of ScreenActions.BackupContent): while it shows, the first
 * commit's effect (ListPanelLambda's kind 1, now BackupPageEffect) hands the screen's back action to onBackOverride and
 * has PhoneLinkSetup serve the backup page on this TV's home-network address with its link and QR
 * code; leaving the screen stops the page. The screen shows the status, the link and the code, and a
 * backup sent from the page waits there for OK (StallTask 0 restores it, 1 cancels it).
 */
package app.screens

import androidx.compose.runtime.ComposerImpl
import app.player.BackupPageEffect
import app.playlist.BackupServer
import app.playlist.BackupService
import app.playlist.Confirm

object BackupContents {
    /** onBack goes back to Settings. server: the page to serve (null: a new one over a new BackupService). */
    @JvmStatic
    fun backup(onBack: Function0<*>, onBackOverride: Function1<Any?, *>, server: BackupServer?, composer: ComposerImpl, changed: Int) {
        composer.W(-1917458773)
        @Suppress("UNCHECKED_CAST")
        val status = U.Ui.remember(composer, -1917457299) { I.d_2.P("Starting the backup page\u2026", I.T_2.o) } as I.Z_2<String>
        @Suppress("UNCHECKED_CAST")
        val link = U.Ui.remember(composer, -1917455825) { I.d_2.P("", I.T_2.o) } as I.Z_2<String>
        @Suppress("UNCHECKED_CAST")
        val qr = U.Ui.remember(composer, -1917454351) { I.d_2.P(null, I.T_2.o) } as I.Z_2<Any?>
        val scope = (U.Ui.remember(composer, -1917452877) { I.d_2.B(composer) } as I.w_2).j
        val page = U.Ui.remember(composer, -1917451403) {
            server ?: BackupServer(BackupService()) {
                status.value = "The backup page has stopped."
                link.value = ""
                qr.value = null
            }
        } as BackupServer
        I.d_2.c(page, BackupPageEffect(onBackOverride, scope, page.service, page, status, link, qr), composer)
        CommonUi.line("Backup and restore", null, null, composer)
        CommonUi.line(status.value, null, null, composer)
        if (link.value.isNotEmpty()) CommonUi.line(link.value, null, null, composer)
        if (qr.value != null) U.Ui.leaf(composer, "QrCode", null, link.value)
        val sent = I.d_2.w(page.service.stateFlow, composer).value as? Confirm
        if (sent != null) {
            CommonUi.line(sent.summary, null, null, composer)
            CommonUi.line("Restore it on this TV", null, { StallTask(page.service, 0).a() }, composer)
            CommonUi.line("Cancel", null, { StallTask(page.service, 1).a() }, composer)
        }
        CommonUi.line("Back", null, { onBack.invoke() }, composer)
        CommonUi.restart(composer) { c -> backup(onBack, onBackOverride, server, c, I.d_2.f0(changed or 1)) }
    }
}
