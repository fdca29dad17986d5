/*
 * Closes a guide dialog by clearing the state that holds it: the programme dialog after its record
 * card has done its work (kind 24) or from its Close card (kind 25), and the guide's dismissal of
 * the programme (21) and channel (22) dialogs.
 */
package app.screens;

public final class DialogAction implements b4.a_2 {
    public final I.Z_2 dialogState;
    public final int kind;

    public DialogAction(I.Z_2 dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        dialogState.setValue(null);
        return N3.p_2.a;
    }
}
