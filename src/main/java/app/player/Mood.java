/*
 * Effect callbacks tied to the player controller, chosen by mode. Mode 0 pushes the Boolean held
 * in state into setPlaybackVisible, so state must hold a Boolean there or the cast fails. Any
 * other mode stores the controller itself into state. Each mode returns a PlaybackTask for the
 * controller, built with argument 1 or 3 depending on mode.
 */
package app.player;

public final class Mood implements b4.c_2 {

    public final int mode;
    public final LivePlayer controller;
    public final I.Z_2 state;

    public Mood(LivePlayer playerController, I.Z_2 mutableState, int mode) {
        this.mode = mode;
        this.controller = playerController;
        this.state = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0:
                I.G_2 DisposableEffect = (I.G_2) obj;
                c4.k_2.e(DisposableEffect, "$this$DisposableEffect");
                this.controller.setPlaybackVisible(((Boolean) this.state.getValue()).booleanValue());
                return new PlaybackTask(this.controller, 1);
            default:
                final I.G_2 DisposableEffect2 = (I.G_2) obj;
                c4.k_2.e(DisposableEffect2, "$this$DisposableEffect");
                this.state.setValue(this.controller);
                return new PlaybackTask(this.controller, 3);
        }
    }
}
