/*
 * A no-argument action on a RestoreController, with kind picking what it does. Kind 0 turns a
 * pending BufferingNotice into a restore coroutine. Kind 1 calls restore and returns unit. Any
 * other kind returns whatever restore returns.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.BufferingNotice;
import app.playlist.CloseReason;
import app.playlist.RestoreController;
import app.playlist.RestoreCoroutine;

public final class StallTask implements b4.a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ RestoreController owner;

    public /* synthetic */ StallTask(RestoreController guard, int kind) {
        this.kind = kind;
        this.owner = guard;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0 -> {
                // Under the controller's lock: if a buffering notice is pending, clear it and launch the restore.
                final RestoreController thiz = this.owner;
                // Reading and clearing the state share one lock, so two kind-0 tasks on the same
                // controller cannot both read the same notice between those steps.
                synchronized (thiz) {
                    Object value = thiz.state.getValue();
                    BufferingNotice stalled;
                    if (value instanceof BufferingNotice) {
                        stalled = (BufferingNotice)value;
                    } else {
                        stalled = null;
                    }
                    if (stalled != null) {
                        thiz.state.k(null, CloseReason.INSTANCE);
                        final BufferingNotice restoredChannel = stalled;
                        // The coroutine is launched in the app-wide scope with the notice read
                        // before clearing. When no notice is pending, nothing is launched.
                        l4.B_2.x(AppState.scope, null, null, new RestoreCoroutine(thiz, restoredChannel, null), 3);
                    }
                }
                return N3.p_2.a;
            }
            case 1 -> {
                this.owner.restore();
                return N3.p_2.a;
            }
            default -> {
                return this.owner.restore();
            }
        }

    }
}
