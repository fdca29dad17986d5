/*
 * Replays one of two tile composables with captured arguments. Variant 0 draws
 * DiscoverKt.GameCard (its restart); the other variant, which draws TvScreensKt.ChannelTile, stands
 * in ComposableWrapperRest.java, out of the build: no file holds that tile. The second argument is
 * only unboxed and otherwise ignored.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;

import app.playlist.Channel;
import app.playlist.Game;

import functions.Function2;

import core.Unit;

import recomposer.ComposeNodeHelper;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    public final Game game;
    public final Channel channel;
    public final boolean enabled;
    public final U.o_2 modifier;
    public final b4.a_2 onClick;
    public final int changed;

    public ComposableWrapper(Game game, Channel channel, boolean enabled, U.o_2 modifier, b4.a_2 onClick, int changed, int variant) {
        this.variant = variant;
        this.game = game;
        this.channel = channel;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.variant == 0) {
            ComposerImpl composer = (ComposerImpl) obj;
            ((Integer) obj2).getClass();
            // Both branches pass the stored changed value, with its lowest bit set, through
            // changedFlags, so either tile gets the same flags from a given wrapper.
            int changedFlags = ComposeNodeHelper.changedFlags(this.changed | 1);
            DiscoverKt.GameCard(this.game, this.channel, this.enabled, this.modifier, this.onClick, composer, changedFlags);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
