/*
 * The backup screen (ScreenActions.BackupContent hands on to it): while it shows, the backup page
 * serves on this TV's home-network address (BackupServer); the screen gives the address to open in
 * a browser, and leaving the screen stops the page.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppState;
import app.playlist.BackupServer;
import app.playlist.BackupService;
import app.playlist.Network2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackupContents {
    private BackupContents() {
    }

    /**
     * onBack goes back to Settings; onBackOverride is handed null while the screen shows, so no
     * earlier screen's back action stays in force. server: the page to serve (null: a new one).
     */
    public static void backup(Function0 onBack, Function1 onBackOverride, BackupServer server, ComposerImpl composer, int changed) {
        composer.W(-1917458773);
        I.Z_2 status = (I.Z_2) U.Ui.remember(composer, -1917457299, () -> I.d_2.P("Starting the backup page\u2026", I.T_2.o));
        I.Z_2 link = (I.Z_2) U.Ui.remember(composer, -1917455825, () -> I.d_2.P("", I.T_2.o));
        BackupServer page = (BackupServer) U.Ui.remember(composer, -1917454351, () -> server != null ? server
                : new BackupServer(new BackupService(), () -> {
                    status.setValue("The backup page has stopped.");
                    link.setValue("");
                    return kotlin.Unit.INSTANCE;
                }));
        I.d_2.c(page, (Function1<Object, Object>) effectScope -> {
            onBackOverride.invoke(null);
            BlockResults.runThen(AppState.scope, new BackupServerStarter(page, null), (started, error) -> {
                if (Boolean.TRUE.equals(started)) {
                    String ip = Network2.localIpAddress();
                    link.setValue("http://" + (ip == null ? "127.0.0.1" : ip) + ":" + page.port + "/" + page.basePath);
                    status.setValue("Open this address in a browser on the same network to download a backup or restore one:");
                } else {
                    status.setValue("Couldn't start the backup page.");
                }
                return kotlin.Unit.INSTANCE;
            });
            return (androidx.compose.runtime.DisposableEffectResult) page::stop;
        }, composer);
        CommonUi.line("Backup and restore", null, null, composer);
        CommonUi.line((String) status.getValue(), null, null, composer);
        String address = (String) link.getValue();
        if (!address.isEmpty()) {
            CommonUi.line(address, null, null, composer);
        }
        CommonUi.line("Back", null, onBack, composer);
        CommonUi.restart(composer, c -> backup(onBack, onBackOverride, server, c, I.d_2.f0(changed | 1)));
    }
}
