/*
 * Runs the stored action together with a reset of a shared state, and mode picks the kind of
 * reset: mode 0 resets a TrackKind state to NONE, while any other mode clears the state to an
 * empty string.
 */
package app.player;

public final class ClearAction implements X3.a_2 {
    public final int mode;
    public final X3.a_2 action;
    public final I.Z_2 state;

    public ClearAction(X3.a_2 action, I.Z_2 state, int mode) {
        this.mode = mode;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    // closes the open panel first, only then runs the action
                    I.Z_2 state = this.state;
                    TrackKind value = (TrackKind) state.getValue();
                    TrackKind none = TrackKind.NONE;
                    // A value other than NONE is reset and the action is skipped, so while a panel
                    // is open the action runs only on the next call.
                    if (value != none) {
                        state.setValue(none);
                    } else {
                        action.a();
                    }
                    return K3.o_2.a;
                }
            default:
                {
                    this.state.setValue("");
                    action.a();
                    return K3.o_2.a;
                }
        }
    }
}
