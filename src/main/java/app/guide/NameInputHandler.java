/*
 * Turns a save request into a ProfileSaveAction built from the ActiveProfile in draftState and the
 * new name, id and lock flag. The action is either run at once or stored in dialogState, depending
 * on the lock flag and PinSettings.isEnabled(enabledState).
 */
package app.guide;

import app.epg.ActiveProfile;

public final class NameInputHandler implements X3.f_2 {
    public final I.Z_2 draftState;
    public final X3.c_2 onSave;
    public final I.Z_2 textState;
    public final I.Z_2 enabledState;
    public final I.Z_2 dialogState;

    public NameInputHandler(I.Z_2 draftState, X3.c_2 onSave, I.Z_2 textState, I.Z_2 enabledState, I.Z_2 dialogState) {
        this.draftState = draftState;
        this.onSave = onSave;
        this.textState = textState;
        this.enabledState = enabledState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object h(Object nameArg, Object idArg, Object lockArg) {
        String name = (String) nameArg;
        // A null idArg or lockArg throws NullPointerException when unboxed.
        long id = (Long) idArg;
        boolean lock = (Boolean) lockArg;
        Y3.l_2.e(name, "name");
        final ActiveProfile original = (ActiveProfile) this.draftState.getValue();
        final ProfileSaveAction action = new ProfileSaveAction(original, name, id, lock, this.onSave, this.textState, this.draftState);
        // A locked profile asks for confirmation first unless the PIN check is satisfied
        if (lock && !PinSettings.isEnabled(this.enabledState)) {
            // The action is only stored here, so the save happens only if something later runs it
            // from dialogState.
            this.dialogState.setValue(action);
        } else {
            action.a();
        }

        return K3.o_2.a;
    }
}
