/*
 * Runs one of two player actions from an overlay control: kind 0 calls togglePlayPause, and any
 * other kind calls seekBy with -30000. Both first set the overlay state to OverlayMode.NONE and
 * then pass the current time plus 5000 ms to clock.k.
 */
package app.player;

public final class SeekAction implements X3.a_2 {
    public final int kind;
    public final I.Z_2 state;
    public final ChannelPlayer controller;
    public final I.e0_2 clock;

    public SeekAction(I.Z_2 mutableState, ChannelPlayer channelPlayer, I.e0_2 mutableLongState, int i) {
        this.kind = i;
        this.state = mutableState;
        this.controller = channelPlayer;
        this.clock = mutableLongState;
    }

    @Override
    public final Object a() {
        K3.o_2 tmpUnit = K3.o_2.a;
        switch(this.kind) {
            case 0: {
                this.state.setValue(OverlayMode.NONE);
                this.controller.togglePlayPause();
                // The value is an absolute wall-clock time in milliseconds, five seconds after the
                // action; for example, at 1 000 000 it passes 1 005 000.
                this.clock.k(System.currentTimeMillis() + 5000);
                return tmpUnit;
            }
            default: {
                this.state.setValue(OverlayMode.NONE);
                this.controller.seekBy(-30000L);
                this.clock.k(System.currentTimeMillis() + 5000);
                return tmpUnit;
            }
        }
    }
}
