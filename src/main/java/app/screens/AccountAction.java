/*
 * Holds small account and settings actions that share one class and differ by mode. Each mode
 * writes a value of a different type into the two states it was given. Modes 0 to 3 pick an
 * AuthMethod and clear the second state. Mode 4 deletes the playlist file and resets both states.
 * The remaining modes navigate or toggle booleans, as shown per case.
 */
package app.screens;

import app.playlist.CatalogCategory;
import app.playlist.PlaylistUtils;
import java.io.File;
import java.util.List;

public final class AccountAction implements b4.a_2 {
    public final int mode;
    public final I.Z_2 stateHolder;
    public final I.Z_2 flagState;

    public AccountAction(I.Z_2 mutableState, I.Z_2 mutableState2, int mode) {
        this.mode = mode;
        this.stateHolder = mutableState;
        this.flagState = mutableState2;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        int i = this.mode;
        I.Z_2 mutableState = this.flagState;
        I.Z_2 mutableState2 = this.stateHolder;
        switch (i) {
            case 0:
                // Modes 0 and 2 both select Email, and modes 1 and 3 both select PromoCode; each
                // also clears the second state to null.
                mutableState2.setValue(AuthMethod.Email);
                mutableState.setValue((Object) null);
                return unit;
            case 1:
                mutableState2.setValue(AuthMethod.PromoCode);
                mutableState.setValue((Object) null);
                return unit;
            case 2:
                mutableState2.setValue(AuthMethod.Email);
                mutableState.setValue((Object) null);
                return unit;
            case 3:
                mutableState2.setValue(AuthMethod.PromoCode);
                mutableState.setValue((Object) null);
                return unit;
            case 4:
                try {
                    File file = PlaylistUtils.file;
                    if (file == null) {
                        c4.k_2.j("file");
                        throw null;
                    }
                    // A failed delete does not stop the reset. Any Throwable is handed to b_2.I,
                    // and both states are then reset the same way.
                    file.delete();
                } catch (Throwable th) {
                    android.support.v4.media.session.b_2.I(th);
                }
                mutableState2.setValue((Object) null);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                // A ChannelTarget with both fields null is stored, and the flag is raised to TRUE.
                mutableState2.setValue(new ChannelTarget(null, null));
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 6:
                b4.a_2 function0 = (b4.a_2) mutableState2.getValue();
                // A callback that returns true stops the move to SettingsScreen. A missing
                // callback, or one that returns false, lets the navigation happen.
                if (function0 == null || !((Boolean) function0.a()).booleanValue()) {
                    mutableState.setValue(SettingsScreen.instance);
                }
                return unit;
            case 7:
                // The write happens only when the value is false, so a value that is already true
                // is not rewritten before HomeScreen is shown.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                }
                mutableState.setValue(HomeScreen.instance);
                return unit;
            case 8:
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue((Object) null);
                return unit;
            case 9:
                List list = SettingsKt.themePresets;
                // The CatalogCategory in the first state is copied into the second.
                mutableState.setValue((CatalogCategory) mutableState2.getValue());
                return unit;
            default:
                // The second state receives a callback bound to the first state with the code 17.
                mutableState.setValue(new StateSetterCallback(mutableState2, 17));
                return unit;
        }
    }
}
