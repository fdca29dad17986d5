/*
 * When loading is true, clears the holder's loading flag and resets hidden groups to
 * DismissEvent.NONE; it then always runs onDone. Both variant values behave the same.
 */
package app.screens;

import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class ResetFlagAction implements functions.Function0 {
    public final int variant;
    public final app.playlist.GroupVisibilityState $flagHolder;
    public final functions.Function0 $onDone;

    public ResetFlagAction(app.playlist.GroupVisibilityState flagHolder, functions.Function0 onDone, int variant) {
        this.variant = variant;
        this.$flagHolder = flagHolder;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
        case 0: {
            app.playlist.GroupVisibilityState flagHolder = this.$flagHolder;
            SnapshotMutableStateImpl loading = flagHolder.loading;
            // Hidden groups are reset only when loading was true, so a second call finds it false
            // and just runs onDone. The unboxed read requires loading to hold a non-null Boolean.
            if ((Boolean) loading.getValue()) {
                // loading is set to false before setHiddenGroups is called, so the reset happens
                // after the flag is already cleared.
                loading.setValue(Boolean.FALSE);
                flagHolder.setHiddenGroups(events.DismissEvent.NONE);
            }

            this.$onDone.invoke();
            break;
        }
        default: {
            app.playlist.GroupVisibilityState flagHolder = this.$flagHolder;
            SnapshotMutableStateImpl loading = flagHolder.loading;
            if ((Boolean) loading.getValue()) {
                loading.setValue(Boolean.FALSE);
                flagHolder.setHiddenGroups(events.DismissEvent.NONE);
            }

            this.$onDone.invoke();
        }
        }

        return base.Unit.INSTANCE;
    }
}
