/*
 * Callback that removes the stored Reminder through Reminders.remove and then sets the
 * showPinPrompt state to null. Both kind branches do identical work, so any kind value behaves
 * alike.
 */
package app.screens;

import app.playlist.Reminder;
import app.playlist.Reminders;

public final class ClearStateLambda implements b4.a_2 {
    /**
     * The Reminder to remove, fixed at construction and reused on every call.
     */
    public final Reminder viewModel;

    public final I.Z_2 showPinPrompt;

    public final int kind;

    public ClearStateLambda(Reminder reminder, I.Z_2 showPinPrompt, int kind) {
        this.kind = kind;
        this.viewModel = reminder;
        this.showPinPrompt = showPinPrompt;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        I.Z_2 showPinPrompt = this.showPinPrompt;
        Reminder viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                {
                    o4.P_2 remindersFlow = Reminders.state;
                    Reminders.removeReminder(viewModel);
                    showPinPrompt.setValue(null);
                    return unit;
                }
            default:
                {
                    o4.P_2 remindersFlow = Reminders.state;
                    Reminders.removeReminder(viewModel);
                    showPinPrompt.setValue(null);
                    return unit;
                }
        }
    }
}
