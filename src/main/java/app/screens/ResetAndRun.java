/*
 * Resets a state, then runs an action. Mode 1 (the group dialog's key dialog, CommonKt.showDialog)
 * clears the dialog's Boolean flag before its onDismiss runs; mode 3 (the weather row's "Use
 * automatic", ScreenLambda) empties the location text before saveLocation stores it.
 */
package app.screens;

public final class ResetAndRun implements b4.a_2 {
    public final b4.a_2 action;
    public final I.Z_2 state;
    public final int mode;

    public ResetAndRun(b4.a_2 action, I.Z_2 state, int mode) {
        this.action = action;
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        state.setValue(mode == 3 ? "" : Boolean.FALSE);
        action.a();
        return N3.p_2.a;
    }
}
