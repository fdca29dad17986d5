/*
 * Re-invokes ChannelActions.channelPanel with a captured Channel, onBack, onEvent and two flag
 * ints. All four variants run the same call. The incoming changed argument is unboxed but not
 * used, so the captured flags decide everything passed down.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenUpdateLambda implements Function2 {
    public final int variant;
    public final Channel state;
    public final Function0 onBack;
    public final Function1 onEvent;
    public final int flags;
    public final int changed;

    public ScreenUpdateLambda(Channel channel, Function0 onBack, Function1 onEvent, int flags, int changed, int variant) {
        this.variant = variant;
        this.state = channel;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The variant selects between branches that are currently identical, so its value has no
        // effect on behavior.
        switch (this.variant) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                // flags | 1 always sets bit 0 before I.d_2.f0 sees the value; flags 6, for
                // example, becomes 7. The captured changed is passed on as is.
                ChannelActions.channelPanel(state, onBack, onEvent, composerImpl, I.d_2.f0(flags | 1), changed);
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                ChannelActions.channelPanel(state, onBack, onEvent, composerImpl2, I.d_2.f0(flags | 1), changed);
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composerImpl3 = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                ChannelActions.channelPanel(state, onBack, onEvent, composerImpl3, I.d_2.f0(flags | 1), changed);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl4 = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                ChannelActions.channelPanel(state, onBack, onEvent, composerImpl4, I.d_2.f0(flags | 1), changed);
                return Unit.INSTANCE;
        }
    }
}
