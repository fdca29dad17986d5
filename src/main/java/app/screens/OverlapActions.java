/*
 * The actions of ScreenContent's blocks, out of the R8-merged ActionTask (12, 17) and WorkTask (3):
 * 12 replaces the overlapping recordings with the one asked for (first the ChannelEntry, second the
 * Context), 17 makes first the "me" channel and then runs second, 3 launches the forced fetch of
 * everything on the scope in first.
 */
package app.screens;

import android.content.Context;

import app.playlist.AppState;
import app.playlist.Program;

public final class OverlapActions implements b4.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public OverlapActions(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 12: {
                RecordingActions.pendingAction.setValue(null);
                ChannelEntry channelEntry = (ChannelEntry) this.first;
                app.dvr.ConflictPolicy conflictPolicy = app.dvr.ConflictPolicy.REPLACE;
                boolean hidden = channelEntry.hidden;
                Context context = (Context) this.second;
                Program epgEntry = channelEntry.channelType;
                app.playlist.Channel channel2 = channelEntry.channel;
                // When hidden is set, recording starts now and the guide entry may be null;
                // otherwise a recording is scheduled only if a guide entry exists, and with
                // neither nothing is recorded. Both paths use the REPLACE conflict policy.
                if (hidden) {
                    RecordingActions.recordNow(context, channel2, epgEntry, conflictPolicy);
                } else if (epgEntry != null) {
                    RecordingActions.recordWhenReady(context, channel2, epgEntry, conflictPolicy);
                }
                return N3.p_2.a;
            }
            case 17:
                String meChannel = (String) this.first;
                AppState.setMeChannel(meChannel);
                ((kotlin.jvm.functions.Function0) this.second).invoke();
                return N3.p_2.a;
            default:
                l4.B_2.x((q4.c_2) this.first, null, null, new IdleWaitJob(2, null), 3);
                return N3.p_2.a;
        }
    }
}
