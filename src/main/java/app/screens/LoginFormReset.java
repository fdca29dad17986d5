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

    public LoginFormReset(I.Z_2 mutableState, I.Z_2 mutableState2, I.Z_2 mutableState3, I.Z_2 mutableState4, int kind) {
        this.kind = kind;
        this.modeState = mutableState;
        this.textState = mutableState2;
        this.errorState = mutableState3;
        this.pendingState = mutableState4;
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
