/*
 * Player remote actions that close the open panel first. Mode 0 then toggles play/pause and any
 * other mode seeks back 30 seconds; both set repeat to a wall-clock time 5000 ms ahead.
 */
package app.player;

public final class DelayedReset implements b4.a_2 {
    public final int mode;
    public final I.Z_2 input;
    public final LivePlayer owner;
    public final I.e0_2 repeat;

    public DelayedReset(I.Z_2 mutableState, LivePlayer playerController, I.e0_2 longState, int mode) {
        this.mode = mode;
        this.input = mutableState;
        this.owner = playerController;
        this.repeat = longState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.input.setValue(PanelKind.NONE);
                this.owner.togglePlayPause();
                // Uses System.currentTimeMillis, so whatever reads repeat must compare it against
                // the same clock.
                this.repeat.k(System.currentTimeMillis() + 5000);
                return N3.p_2.a;
            default:
                this.input.setValue(PanelKind.NONE);
                this.owner.seekBy(-30000L);
                this.repeat.k(System.currentTimeMillis() + 5000);
                return N3.p_2.a;
        }
    }
}
