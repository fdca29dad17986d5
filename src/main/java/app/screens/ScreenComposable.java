/*
 * Recompose callback that calls ChannelActions.sportsRow again with the values it captured,
 * taking the composer from its first argument and ignoring the second. Bit 0 of changed is set
 * before updateChangedFlags, and defaults is passed through untouched.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    public final long now;
    public final Function2 onItemEvent;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final ScreenMemo memo;
    public final FocusRequester focusRequester;
    public final int changed;
    public final int defaults;

    public ScreenComposable(long now, Function2 onItemEvent, List items, Function1 onSelect, Function0 onBack, ScreenMemo screenMemo, FocusRequester focusRequester, int changed, int defaults) {
        this.now = now;
        this.onItemEvent = onItemEvent;
        this.items = items;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.memo = screenMemo;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // The argument order must match sportsRow's parameters, so two callbacks of the same
        // function type swapped here would compile but misroute events.
        ChannelActions.sportsRow(this.now, this.onItemEvent, this.items, this.onSelect, this.onBack, this.memo, this.focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
