/*
 * Handles a three-value save event (a name, a timestamp boxed as a Long, and a kids flag) by
 * building a ProfileSaveAction from the Profile currently held in sourceState. The action either
 * runs at once or is stored in dialogState instead of running.
 */
package app.screens;

import app.playlist.Profile;

public final class SaveEntryHandler implements b4.f_2 {
    public final I.Z_2 sourceState;
    public final b4.c_2 onResult;
    public final I.Z_2 itemState;
    public final I.Z_2 enabledState;
    public final I.Z_2 dialogState;

    public SaveEntryHandler(I.Z_2 sourceState, b4.c_2 onResult, I.Z_2 itemState, I.Z_2 enabledState, I.Z_2 dialogState) {
        this.sourceState = sourceState;
        this.onResult = onResult;
        this.itemState = itemState;
        this.enabledState = enabledState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object g(Object nameArg, Object timestampArg, Object kidsArg) {
        String name = (String) nameArg;
        long timestamp = (Long) timestampArg;
        boolean isKids = (Boolean) kidsArg;
        I.Z_2 source = this.sourceState;
        Profile value = (Profile) source.getValue();
        I.Z_2 enabledCheck = this.itemState;
        b4.c_2 onResult = this.onResult;
        ProfileSaveAction action = new ProfileSaveAction(value, name, timestamp, isKids, onResult, enabledCheck, source);
        // For example, isKids false runs the action now. isKids true also runs it now, but only
        // when EmptyPlaylists.isEmpty(enabledState) holds; otherwise the action waits in
        // dialogState.
        if (!isKids || EmptyPlaylists.isEmpty(this.enabledState)) {
            action.a();
        } else {
            this.dialogState.setValue(action);
        }
        return N3.p_2.a;
    }
}
