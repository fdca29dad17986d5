/*
 * Builds a no-argument action that, when holder.flag is on, turns it off and resets the holder's
 * selection to O3.y_2.j, and then calls onDismiss in every case.
 */
package app.screens;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import app.playlist.ChannelSetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissOnceAction implements b4.Function0 {
    /**
     * kind only picks a switch branch. Both branches do the same work, so every kind value behaves
     * the same.
     */
    public final int kind;
    public final ChannelSetState holder;
    public final Function0 onDismiss;

    public DismissOnceAction(ChannelSetState holder, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Both kinds clear the flag (and the selection) once, then dismiss.
        switch (kind) {
            case 0:
                {
                    ChannelSetState holder = this.holder;
                    SnapshotMutableStateImpl flag = holder.flag;
                    // The flag's value is unboxed from a Boolean, so a null would throw. When the
                    // flag is already false, neither the flag nor the selection changes.
                    if ((Boolean) flag.getValue()) {
                        flag.setValue(Boolean.FALSE);
                        holder.setSelection(O3.y_2.j);
                    }
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ChannelSetState holder = this.holder;
                    SnapshotMutableStateImpl flag = holder.flag;
                    if ((Boolean) flag.getValue()) {
                        flag.setValue(Boolean.FALSE);
                        holder.setSelection(O3.y_2.j);
                    }
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
