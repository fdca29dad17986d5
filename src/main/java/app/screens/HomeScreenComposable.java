/*
 * Restart lambda that calls channelList again with the arguments captured from an earlier call, so
 * Compose can recompose that scope. Both index branches make the identical call, so index does not
 * affect the result. The changed mask has bit 0 set and passes through updateChangedFlags before
 * the call, while defaults goes through unchanged.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenComposable implements Function2 {
    public final int index;
    public final List items;
    public final long now;
    public final Map itemsByKey;
    public final Set keys;
    public final Function2 onItemEvent;
    public final Function1 onNavigate;
    public final ScreenMemo memo;
    public final String selectedKey;
    public final Z.o_2 focusRequester;
    public final Z.o_2 rowFocusRequester;
    public final int changed;
    public final int defaults;

    public HomeScreenComposable(List items, long now, Map itemsByKey, Set keys, Function2 onItemEvent, Function1 onNavigate, ScreenMemo screenMemo, String selectedKey, Z.o_2 focusRequester, Z.o_2 focusRequester2, int changed, int defaults, int index) {
        this.index = index;
        this.items = items;
        this.now = now;
        this.itemsByKey = itemsByKey;
        this.keys = keys;
        this.onItemEvent = onItemEvent;
        this.onNavigate = onNavigate;
        this.memo = screenMemo;
        this.selectedKey = selectedKey;
        this.focusRequester = focusRequester;
        this.rowFocusRequester = focusRequester2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // The first argument is the composer; the second is never read.
        ComposerImpl composer = (ComposerImpl) obj;
        switch (i) {
            case 0:
                // Bit 0 is ORed in before the update: for example, a captured changed value of 6
                // is passed to updateChangedFlags as 7.
                HomeScreenKt.channelList(this.items, this.now, this.itemsByKey, this.keys, this.onItemEvent, this.onNavigate, this.memo, this.selectedKey, this.focusRequester, this.rowFocusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                HomeScreenKt.channelList(this.items, this.now, this.itemsByKey, this.keys, this.onItemEvent, this.onNavigate, this.memo, this.selectedKey, this.focusRequester, this.rowFocusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
