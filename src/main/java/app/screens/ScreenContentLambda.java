/*
 * Composable wrapper that re-invokes one of two screen composables with arguments captured at
 * construction. Kind 0 forwards a Channel, its long bits, a Map, a modifier and a callback to
 * `DiscoverKt.ChannelCard` (its restart). Kind 1, which forwards a ScreenItem, bits, a modifier and
 * two callbacks to `ScreenComponents.itemRow`, stands in ScreenContentLambdaRest.java, out of the
 * build: no file holds either. The composer arrives as the first argument; the Integer second
 * argument is only null-checked.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;

import java.util.Map;

import app.playlist.Channel;
import core.Unit;
import functions.Function2;
import recomposer.ComposeNodeHelper;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * A Channel for kind 0 and a ScreenItem for kind 1, cast back in the matching branch.
     */
    public final Object key;
    /**
     * Passed unchanged as the long argument of whichever composable is called.
     */
    public final long changedBits;
    /**
     * Holds the Map for kind 0 and the `onAction` callback for kind 1. `invoke` casts it per
     * branch, so the constructor and `kind` must agree.
     */
    public final Object state;
    public final U.o_2 modifier;
    public final b4.a_2 content;
    public final int extra;

    public ScreenContentLambda(Channel channel, long changedBits, Map map, U.o_2 modifier, b4.a_2 content, int extra) {
        kind = 0;
        this.key = channel;
        this.changedBits = changedBits;
        this.state = map;
        this.modifier = modifier;
        this.content = content;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) p1;
                    ((Integer) p2).getClass();
                    // `updateChangedFlags` receives `extra` with bit 0 forced on: an `extra` of 6
                    // becomes 7, and 7 stays 7.
                    int flags = ComposeNodeHelper.updateChangedFlags(extra | 1);
                    U.o_2 modifier = this.modifier;
                    b4.a_2 content = this.content;
                    DiscoverKt.ChannelCard((Channel) key, changedBits, (Map) state, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
