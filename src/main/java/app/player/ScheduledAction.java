/*
 * The record key's action on a recording that is scheduled and about to start (or started): cancel
 * it (StopRecordingJob2), as StopAction ends one that records.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledAction extends PlayerScreen {
    public final String actionId;

    public ScheduledAction(String actionId) {
        Intrinsics.checkNotNullParameter(actionId, "id");
        this.actionId = actionId;
    }
}
