/*
 * Calls DiscoverKt.ItemSubtitle again with the captured game, header flag and default flags,
 * passing changedFlags with bit 1 forced on and then run through updateChangedFlags. The integer
 * argument is only null-checked; its value is never used.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Game;
import com.alsavia.tytv.ui.DiscoverKt;
import core.Unit;
import functions.Function2;
import recomposer.ComposeNodeHelper;

public final class DiscoverContentLambda implements Function2 {
    public final Game model;
    public final boolean showHeader;
    public final int changedFlags;
    public final int defaultFlags;

    public DiscoverContentLambda(Game game, boolean showHeader, int changedFlags, int defaultFlags) {
        this.model = game;
        this.showHeader = showHeader;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposerImpl composer = (ComposerImpl)first;
        ((Integer)second).getClass();
        int flags = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
        boolean showHeader = this.showHeader;
        int defaults = this.defaultFlags;
        DiscoverKt.GameStatusLine(this.model, showHeader, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
