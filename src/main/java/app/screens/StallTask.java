/*
 * A no-argument action on the backup restore's BackupService, with kind picking what it does. Kind
 * 0 turns a backup waiting in Confirm into a restore coroutine. Kind 1 cancels it and returns unit.
 * Any other kind returns whether there was one to cancel.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.BackupService;
import app.playlist.CloseReason;
import app.playlist.Confirm;
import app.playlist.RestoreCoroutine;

public final class StallTask implements b4.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BackupService owner;

    public /* synthetic */ StallTask(BackupService guard, int kind) {
        this.kind = kind;
        this.owner = guard;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0 -> {
                // Under the service's lock: if a backup waits in Confirm, move to applying and launch the restore.
                final BackupService thiz = this.owner;
                // Reading and clearing the state share one lock, so two kind-0 tasks on the same
                // service cannot both read the same backup between those steps.
                synchronized (thiz) {
                    Object value = thiz.stateFlow.getValue();
                    Confirm stalled;
                    if (value instanceof Confirm) {
                        stalled = (Confirm)value;
                    } else {
                        stalled = null;
                    }
                    if (stalled != null) {
                        thiz.stateFlow.k(null, CloseReason.INSTANCE);
                        final Confirm restoredChannel = stalled;
                        // The coroutine is launched in the app-wide scope with the backup read
                        // before the state changed. When none waits, nothing is launched.
                        l4.B_2.x(AppState.scope, null, null, new RestoreCoroutine(thiz, restoredChannel, null), 3);
                    }
                }
                return N3.p_2.a;
            }
            case 1 -> {
                this.owner.cancelPending();
                return N3.p_2.a;
            }
            default -> {
                return this.owner.cancelPending();
            }
        }

    }
}
