/*
 * A no-argument callback that writes a Screen into the navigation state. Mode 0 sets the stored
 * screen. Other modes treat the stored screen as an AddPlaylistScreen and go to its from screen,
 * or to HomeScreen when from is null.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;
import functions.Function0;
import lang.Unit;
import recomposer.MutableState;

/** opens a screen, or leaves the add-playlist screen for the one it came from */
public final class NavigateToScreen implements Function0 {
    public final int mode;
    public final Screen screen;
    public final MutableState navState;

    public NavigateToScreen(Screen screen, MutableState navState, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.navState = navState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.navState.setValue(this.screen);
                return Unit.INSTANCE;
            default:
                // The cast fails for any screen other than AddPlaylistScreen, so these modes must
                // be built with that type.
                Screen screen = ((AddPlaylistScreen) this.screen).from;
                if (screen == null) {
                    screen = HomeScreen.INSTANCE;
                }
                this.navState.setValue(screen);
                return Unit.INSTANCE;
        }
    }
}
