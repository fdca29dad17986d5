/*
 * Forwards the captured channel to the callback only when the incoming Z.r_2 value reports a() as
 * true; otherwise the call does nothing. Both mode branches are identical, and a value of any
 * other type fails the cast.
 */
package app.screens;

import app.playlist.Channel;

public final class ConditionalCallback implements b4.c_2 {
    public final int mode;
    public final b4.c_2 callback;
    public final Channel channel;

    public ConditionalCallback(b4.c_2 callback, Channel channel, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.channel = channel;
    }

    @Override
    public final Object b(Object value) {
        switch (this.mode) {
            case 0:
                Z.r_2 state = (Z.r_2) value;
                c4.k_2.e(state, "it");
                if (state.a()) {
                    this.callback.b(this.channel);
                }
                return N3.p_2.a;
            default:
                Z.r_2 otherState = (Z.r_2) value;
                c4.k_2.e(otherState, "it");
                if (otherState.a()) {
                    this.callback.b(this.channel);
                }
                return N3.p_2.a;
        }
    }
}
