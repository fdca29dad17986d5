/*
 * A channel tile's long press: the channel goes into the state its row keeps for it (ChannelRow's opens the
 * multi-view picker for it; a Theater row's card, MemoryNavLambda's, hands it to the row's long-press callback).
 */
package app.screens;

import app.playlist.Channel;

public final class LongPressAction implements b4.a_2 {
    public final Channel channel;
    public final I.Z_2 state;
    public final int kind;

    public LongPressAction(Channel channel, I.Z_2 state, int kind) {
        this.channel = channel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(channel);
        return N3.p_2.a;
    }
}
