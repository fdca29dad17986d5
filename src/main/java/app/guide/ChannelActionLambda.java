/*
 * A zero-argument action bound to a callback and a channel, whose behaviour is picked by variant.
 * Variant 0 calls GameScores.clearPendingAlert and then hands a variant-1 copy of itself to
 * CommonKt.postDismiss. Variant 1, or any other value, passes the channel to onChannelAction.
 */
package app.guide;

import app.epg.Channel;
import app.epg.GameScores;
import com.alsavia.tytv.ui.CommonKt;

public final class ChannelActionLambda implements X3.a_2 {

    public final int variant;

    public final X3.c_2 onChannelAction;

    public final Channel channel;

    public ChannelActionLambda(X3.c_2 onChannelAction, Channel channel, int variant) {
        this.variant = variant;
        this.onChannelAction = onChannelAction;
        this.channel = channel;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                GameScores.clearPendingAlert();
                CommonKt.postDismiss(new ChannelActionLambda(this.onChannelAction, this.channel, 1));
                return K3.o_2.a;
            default:
                this.onChannelAction.b(this.channel);
                return K3.o_2.a;
        }
    }
}
