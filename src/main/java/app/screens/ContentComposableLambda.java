/*
 * Keeps every argument of a TvScreensKt.ChannelRail call so the call can be repeated later with
 * identical inputs. invoke takes the composer as its first argument and ignores the integer second
 * argument. It forwards the stored values in their original order, along with two change-flag
 * words.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import java.util.List;

public final class ContentComposableLambda implements b4.e {
    public final String route;
    public final b4.c_2 onBack;
    public final List items;
    public final List channels;
    public final b4.a_2 onSelect;
    public final int selectedIndex;
    public final int columns;
    public final boolean showHeader;
    public final boolean showFooter;
    public final b4.c_2 onFirst;
    public final b4.c_2 onSecond;
    public final b4.c_2 onThird;
    public final b4.a_2 onRefresh;
    public final b4.e onKey;
    public final U.o_2 modifier;
    public final LazyListState listState;
    /**
     * These two flag words are needed because ChannelRail has more parameters than one flag word
     * can describe.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ContentComposableLambda(String str, b4.c_2 function1, List list, List list2, b4.a_2 function0, int i, int i2, boolean z, boolean z2, b4.c_2 function12, b4.c_2 function13, b4.c_2 function14, b4.a_2 function02, b4.e function2, U.o_2 modifier2, LazyListState lazyListState, int i3, int i4) {
        this.route = str;
        this.onBack = function1;
        this.items = list;
        this.channels = list2;
        this.onSelect = function0;
        this.selectedIndex = i;
        this.columns = i2;
        this.showHeader = z;
        this.showFooter = z2;
        this.onFirst = function12;
        this.onSecond = function13;
        this.onThird = function14;
        this.onRefresh = function02;
        this.onKey = function2;
        this.modifier = modifier2;
        this.listState = lazyListState;
        this.changedFlags = i3;
        this.changedFlags2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only the first flag word has its lowest bit set before going through I.d_2.f0; the
        // second passes through f0 unchanged.
        int updatedFlags = I.d_2.f0(this.changedFlags | 1);
        int updatedFlags2 = I.d_2.f0(this.changedFlags2);
        // The argument order must match ChannelRail's parameter list exactly.
        TvScreensKt.ChannelRail(this.route, this.onBack, this.items, this.channels, this.onSelect, this.selectedIndex, this.columns, this.showHeader, this.showFooter, this.onFirst, this.onSecond, this.onThird, this.onRefresh, this.onKey, this.modifier, this.listState, (ComposerImpl) obj, updatedFlags, updatedFlags2);
        return N3.p_2.a;
    }
}
