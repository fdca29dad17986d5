/*
 * Runs as a no-argument callback that removes the reminder tied to one PlaybackEvent from
 * ReminderStore, then clears a shared mutable selection by setting it to null, and returns the
 * unit value K3.o_2.a.
 */
package app.guide;

import app.epg.PlaybackEvent;
import app.epg.ReminderStore;

public final class ClearSelectionAction implements X3.a_2 {
    public final int kind;
    public final PlaybackEvent state;
    public final I.Z_2 selection;

    public ClearSelectionAction(PlaybackEvent playbackEvent, I.Z_2 mutableState, int i) {
        this.kind = i;
        this.state = playbackEvent;
        this.selection = mutableState;
    }

    @Override
    public final Object a() {
        K3.o_2 unit = K3.o_2.a;
        I.Z_2 mutableState = this.selection;
        PlaybackEvent playbackEvent = this.state;
        // Both kind values run the same two steps, so kind does not change the outcome of this
        // callback.
        switch (this.kind) {
            case 0:
                k4.P_2 reminders = ReminderStore.reminders;
                ReminderStore.removeReminder(playbackEvent);
                mutableState.setValue(null);
                break;
            default:
                k4.P_2 reminders2 = ReminderStore.reminders;
                ReminderStore.removeReminder(playbackEvent);
                mutableState.setValue(null);
                break;
        }
        return unit;
    }
}
