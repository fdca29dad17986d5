/*
 * Composable wrapper that re-invokes one of two screen composables with arguments captured at
 * construction. Kind 0 forwards a Channel, its long bits, a Map, a modifier and a callback to
 * `DiscoverKt.channelCard`. Kind 1 forwards a ScreenItem, bits, a modifier and two callbacks to
 * `ScreenComponents.itemRow`. The composer arrives as the first argument; the Integer second
 * argument is only null-checked.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;

import java.util.Map;

import app.playlist.Channel;
import core.Unit;
import functions.Function0;
import functions.Function2;
import recomposer.ComposeNodeHelper;
import ui.Modifier;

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
    public final Modifier modifier;
    public final Function0 content;
    public final int extra;

    public ScreenContentLambda(Channel channel, long changedBits, Map map, Modifier modifier, Function0 content, int extra) {
        kind = 0;
        this.key = channel;
        this.changedBits = changedBits;
        this.state = map;
        this.modifier = modifier;
        this.content = content;
        this.extra = extra;
    }

    public ScreenContentLambda(ScreenItem screenItem, long changedBits, Modifier modifier, Function0 content, Function0 onAction, int extra) {
        kind = 1;
        this.key = screenItem;
        this.changedBits = changedBits;
        this.modifier = modifier;
        this.content = content;
        this.state = onAction;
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
                    Modifier modifier = this.modifier;
                    Function0 content = this.content;
                    DiscoverKt.ChannelCard((Channel) key, changedBits, (Map) state, modifier, content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl composer = (ComposerImpl) p1;
                    ((Integer) p2).getClass();
                    // Same flag handling as kind 0; the bits passed to `itemRow` always have bit 0
                    // set.
                    int flags = ComposeNodeHelper.updateChangedFlags(extra | 1);
                    ScreenItem screenItem = (ScreenItem) key;
                    Function0 content = this.content;
                    Function0 onAction = (Function0) state;
                    ScreenComponents.itemRow(screenItem, changedBits, this.modifier, content, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
