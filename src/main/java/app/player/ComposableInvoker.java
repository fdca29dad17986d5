/*
 * Holds every argument for one CardsKt.ChannelCard call and replays that call when invoked with a
 * ComposerImpl and an Integer, so the same card can be composed again from stored values. The
 * constructor takes the Channel first and the modifier and click handler near the end, but invoke
 * passes them to ChannelCard in its own order.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import app.cards.CardsKt;
import app.epg.Channel;

public final class ComposableInvoker implements X3.e {
    public final U.o_2 modifier;
    public final Channel item;
    public final int index;
    public final long position;
    public final int flags;
    public final boolean enabled;
    public final boolean selected;
    public final X3.a_2 onClick;
    public final int changed;

    public ComposableInvoker(Channel channel, int i, long j, int i2, boolean z, boolean z2, U.o_2 modifier, X3.a_2 action0, int i3) {
        this.item = channel;
        this.index = i;
        this.position = j;
        this.flags = i2;
        this.enabled = z;
        this.selected = z2;
        this.modifier = modifier;
        this.onClick = action0;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl)obj;
        ((Integer)obj2).intValue();
        // The value changed | 1 goes to I.d_2.f0, and its result is the last argument to
        // ChannelCard; for example, a stored 4 becomes 5 before that call.
        CardsKt.ChannelCard(this.item, this.index, this.position, this.flags, this.enabled, this.selected, this.modifier, this.onClick, composerImpl, I.d_2.f0(this.changed | 1));
        return K3.o_2.a;
    }
}
