/*
 * Restart lambda for RowSection.browseScreen: it stores every argument of one call and repeats
 * that call when invoked with a composer, so the scope can recompose. Three flag words travel
 * alongside the arguments. changed gets bit 0 set before updateChangedFlags, while changed1 and
 * defaults go through updateChangedFlags as they are. Nothing else is computed; the class only
 * forwards.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

import app.player.LivePlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommonComposable2 implements Function2 {
    public final String title;
    public final Function1 onSelect;
    public final Function2 onItemEvent;
    public final Function1 onOpen;
    public final Function1 onFocus;
    public final Function1 onToggle;
    public final Function1 onRemove;
    public final Function2 onMove;
    public final Function2 onReorder;
    public final LivePlayer player;
    public final ScreenMemo memo;
    public final int selectedIndex;
    public final List channels;
    public final List groups;
    public final MutableState state;
    public final Function1 onGroupSelected;
    public final long now;
    public final Function1 onTabSelected;
    public final FocusRequester focusRequester;
    public final FocusRequester tabFocusRequester;
    public final Function1 onSearch;
    public final Function0 onBack;
    public final int columns;
    public final int rows;
    public final List tabs;
    public final boolean showTabs;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The 29 parameters are stored in the same order browseScreen receives them, minus the
     * composer and flags. Several share a type, such as the Function1 and Function2 callbacks, so
     * misplacing one would still compile but route events to the wrong handler.
     */
    public CommonComposable2(String str, Function1 function1, Function2 function2, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function2 function22, Function2 function23, LivePlayer livePlayer, ScreenMemo screenMemo, int i, List list, List list2, MutableState mutableState, Function1 function16, long j, Function1 function17, FocusRequester focusRequester, FocusRequester focusRequester2, Function1 function18, Function0 function0, int i2, int i3, List list3, boolean z, int i4, int i5, int i6) {
        this.title = str;
        this.onSelect = function1;
        this.onItemEvent = function2;
        this.onOpen = function12;
        this.onFocus = function13;
        this.onToggle = function14;
        this.onRemove = function15;
        this.onMove = function22;
        this.onReorder = function23;
        this.player = livePlayer;
        this.memo = screenMemo;
        this.selectedIndex = i;
        this.channels = list;
        this.groups = list2;
        this.state = mutableState;
        this.onGroupSelected = function16;
        this.now = j;
        this.onTabSelected = function17;
        this.focusRequester = focusRequester;
        this.tabFocusRequester = focusRequester2;
        this.onSearch = function18;
        this.onBack = function0;
        this.columns = i2;
        this.rows = i3;
        this.tabs = list3;
        this.showTabs = z;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used, as the composer; the second is ignored.
        ComposerImpl composer = (ComposerImpl) obj;
        // Only the first changed word gets bit 0: a changed of 4 becomes 5 before the update,
        // while a changed1 of 4 stays 4.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        RowSection.browseScreen(this.title, this.onSelect, this.onItemEvent, this.onOpen, this.onFocus, this.onToggle, this.onRemove, this.onMove, this.onReorder, this.player, this.memo, this.selectedIndex, this.channels, this.groups, this.state, this.onGroupSelected, this.now, this.onTabSelected, this.focusRequester, this.tabFocusRequester, this.onSearch, this.onBack, this.columns, this.rows, this.tabs, this.showTabs, composer, flags, flags1, defaultFlags);
        // Unit is returned because the call's only effect is the composition it emits.
        return Unit.INSTANCE;
    }
}
