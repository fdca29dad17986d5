/*
 * Player actions of the root content on the live controller and the screen state. Kind 2 runs when
 * a recording took the line from the player (SourceChecker.count went up): the controller ends its
 * session (stream, slot, timeshift) and a player screen gives way to the screen it was opened from.
 */
package app.player;

import app.screens.HomeScreen;
import app.screens.PlayerScreen;

import com.alsavia.tytv.ui.Screen;

public final class PlayerLambda implements b4.a_2 {
    public final LivePlayer controller;
    public final I.Z_2 screenState;
    public final int kind;

    public PlayerLambda(LivePlayer controller, I.Z_2 screenState, int kind) {
        this.controller = controller;
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.controller.releasePlayerSession();
        Screen screen = (Screen) this.screenState.getValue();
        if (screen instanceof PlayerScreen) {
            Screen from = ((PlayerScreen) screen).from;
            this.screenState.setValue(from != null ? from : HomeScreen.instance);
        }
        return N3.p_2.a;
    }
}
