/*
 * Stores the five arguments of one HomeScreenKt.GameCard call so that call can be run again.
 * invoke casts its first argument to the composer, ignores the second, and replays GameCard with
 * the stored channel, colour, modifier and content.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.Channel;
import com.alsavia.tytv.ui.HomeScreenKt;

/**
 * Restarts the home screen card composable with its captured arguments.
 */
public final class GameCardLambda implements X3.e {
    public final Channel $game;
    public final long $color;
    public final U.o_2 $modifier;
    public final X3.e $content;
    public final int $$changed;

    public GameCardLambda(Channel channel, long color, U.o_2 modifier, X3.e content, int changed) {
        this.$game = channel;
        this.$color = color;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        // Bit 1 is ORed into the stored mask before I.d_2.f0 derives the flags for the replayed
        // call. The field itself never changes, so every replay starts from the same mask.
        int updateChangedFlags = I.d_2.f0(this.$$changed | 1);
        HomeScreenKt.GameCard(this.$game, this.$color, this.$modifier, this.$content, composerImpl, updateChangedFlags);
        return K3.o_2.a;
    }
}
