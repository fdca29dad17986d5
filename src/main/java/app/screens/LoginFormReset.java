/*
 * Resets a login form held in four states: the mode goes back to AuthMethod.Email, the text
 * becomes an empty string, and the error and pending values are set to null.
 */
package app.screens;

public final class LoginFormReset implements b4.a_2 {
    public final int kind;
    public final I.Z_2 modeState;
    public final I.Z_2 textState;
    public final I.Z_2 errorState;
    public final I.Z_2 pendingState;

    public LoginFormReset(I.Z_2 modeState, I.Z_2 textState, I.Z_2 errorState, I.Z_2 pendingState, int kind) {
        this.kind = kind;
        this.modeState = modeState;
        this.textState = textState;
        this.errorState = errorState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object a() {
        // Both branches do exactly the same reset, so the value of kind does not change the
        // outcome.
        switch (this.kind) {
            case 0:
                this.modeState.setValue(AuthMethod.Email);
                this.textState.setValue("");
                this.errorState.setValue(null);
                this.pendingState.setValue(null);
                return N3.p_2.a;
            default:
                this.modeState.setValue(AuthMethod.Email);
                this.textState.setValue("");
                this.errorState.setValue(null);
                this.pendingState.setValue(null);
                return N3.p_2.a;
        }
    }
}
