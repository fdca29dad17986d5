/*
 * Sets the shared screen state to the screen recorded in holder.from, or to HomeScreen.instance
 * when from is null; both kind branches do the same thing.
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

public final class ScreenSelectAction implements X3.a_2 {
    public final int kind;
    public final AddPlaylistScreen holder;
    public final I.Z_2 state;

    public ScreenSelectAction(AddPlaylistScreen addPlaylistScreen, I.Z_2 mutableState, int i) {
        this.kind = i;
        this.holder = addPlaylistScreen;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Screen screen = this.holder.from;
                // A null from falls back to HomeScreen.instance, so this callback never writes
                // null into state.
                if (screen == null) {
                    screen = HomeScreen.instance;
                }
                this.state.setValue(screen);
                return K3.o_2.a;
            default:
                Screen screen2 = this.holder.from;
                if (screen2 == null) {
                    screen2 = HomeScreen.instance;
                }
                this.state.setValue(screen2);
                return K3.o_2.a;
        }
    }
}
