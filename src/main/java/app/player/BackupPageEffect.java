/*
 * ListPanelLambda's kind 1, moved out of that R8-merged class so the backup page does not need its
 * other kinds: a DisposableEffect body that wires a restore controller and backup server together
 * and returns a DisposeHandle.
 */
package app.player;

import app.common.DisposeHandle;
import app.playlist.BackupServer;
import app.playlist.BackupService;
import app.screens.PhoneLinkSetup;
import app.screens.StallTask;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackupPageEffect implements Function1 {
    public final Object items;
    public final Object source;
    public final Object selection;
    public final Object onSelect;
    public final Object memo;
    public final Object state;
    public final Object modifier;

    /**
     * The fields as ListPanelLambda's kind 1 held them: items is the Function1, source a q4.c_2,
     * selection the BackupService, onSelect the BackupServer. The three I.Z_2 values go to
     * state, modifier and memo, in that order.
     */
    public BackupPageEffect(Function1 function1, q4.c_2 navigator, BackupService restoreController, BackupServer backupServer, I.Z_2 state, I.Z_2 modifier, I.Z_2 memo) {
        this.items = function1;
        this.source = navigator;
        this.selection = restoreController;
        this.onSelect = backupServer;
        this.state = state;
        this.modifier = modifier;
        this.memo = memo;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        BackupService controller = (BackupService) this.selection;
        StallTask action = new StallTask(controller, 2);
        Function1 function1 = (Function1) this.items;
        // The callback receives the cancel action (StallTask 2) before PhoneLinkSetup is built and
        // handed to l4.B_2.x.
        function1.invoke(action);
        PhoneLinkSetup setup = new PhoneLinkSetup((BackupServer) this.onSelect, (I.Z_2) this.state, (I.Z_2) this.modifier, (I.Z_2) this.memo, null);
        l4.B_2.x((q4.c_2) this.source, null, null, setup, 3);
        // The returned handle holds the same callback and backup server, so disposal can
        // reach what was set up here.
        return new DisposeHandle(function1, 1, (BackupServer) this.onSelect);
    }
}
