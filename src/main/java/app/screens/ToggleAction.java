/*
 * Action that applies one boolean setting chosen by variant: it stops RemoteServer, resets
 * GameRepository state, or sets Orbit's fixed palette.
 */
package app.screens;

import com.alsavia.tytv.ui.MainActivity;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import app.playlist.GameRepository;
import app.playlist.RemoteServer;

import java.util.List;

public final class ToggleAction implements b4.a_2 {

    public final int variant;

    public final boolean enabled;

    public ToggleAction(int variant, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                boolean launched = MainActivity.bootOpenPending;
                // When enabled is false, the first two variants do nothing.
                if (this.enabled) {
                    RemoteServer.stop();
                }
                return N3.p_2.a;
            }
            case 1:
                if (this.enabled) {
                    o4.P_2 gamesState = GameRepository.gamesState;
                    GameRepository.resetAlertState();
                }
                return N3.p_2.a;
            default: {
                List list = ThemeKt.themes;
                Orbit.INSTANCE.getClass();
                // Unlike the other branches, this one writes enabled even when it is false, so it
                // can turn the fixed palette off as well as on.
                Orbit.fixedPalette.setValue(this.enabled);
                return N3.p_2.a;
            }
        }
    }
}
