package app.guide;

import androidx.compose.runtime.ComposerImpl;

import base.UnitValue;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import functions.Action1;
import functions.ComposeLambda;

import modifier.ViewModifier;

import app.screens.ComposeHelpers;

/**
 * Recomposition lambda that re-invokes the Discover screen with its captured arguments; both
 * modes do the same.
 */
public final class DiscoverContentContent implements ComposeLambda {

    /** Which variant this lambda represents. */
    public final int tag;

    public final ComposeLambda content;
    public final Action1 onSelect;
    public final Action1 onBack;
    public final ViewModifier modifier;

    public final ScreenMemo memo;

    /** Compose changed bitmask. */
    public final int flags;

    /**
     * Parameter names do not match the fields: start0 goes to content, state to onSelect, content
     * to onBack, item to modifier, extra to memo, start to flags and body to tag.
     */
    public DiscoverContentContent(ComposeLambda start0, Action1 state, Action1 content, ViewModifier item, ScreenMemo extra, int start, int body) {
        this.tag = body;
        this.content = start0;
        this.onSelect = state;
        this.onBack = content;
        this.modifier = item;
        this.memo = extra;
        this.flags = start;
    }

    /**
     * Re-emits this lambda's captured arguments into the Discover screen.
     *
     * @param composer the Compose composer.
     * @param changed  the Compose changed mask.
     * @return {@link UnitValue#INSTANCE} once the screen has been invoked.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Both branches make the same call, so tag never changes the output. Bit 0 is set on the
        // forwarded mask, for example 4 becomes 5. Null or non-Integer changed throws.
        switch (tag) {
            case 0:
            ComposerImpl composer2 = (ComposerImpl) composer;
            ((Integer) changed).getClass();
            int changed2 = ComposeHelpers.changedFlags(flags | 1);
            DiscoverKt.DiscoverScreen(content, onSelect, onBack, modifier, memo, composer2, changed2);
            return UnitValue.INSTANCE;
        default:
            ComposerImpl composer3 = (ComposerImpl) composer;
            ((Integer) changed).getClass();
            int changed3 = ComposeHelpers.changedFlags(flags | 1);
            DiscoverKt.DiscoverScreen(content, onSelect, onBack, modifier, memo, composer3, changed3);
            return UnitValue.INSTANCE;
        }
    }
}
