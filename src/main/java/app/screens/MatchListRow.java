/*
 * Lays out one row of items for a screen and hands it a cached item builder. A remembered list
 * position is looked up in the ScreenMemo under a key built from the row key. The row is padded by
 * the rail padding and 12, with 14 between items, and is drawn by l0.c_2.c. The builder, a
 * LazyRowContent holding copies of every field, is kept in the composer and rebuilt only when one
 * of its checked inputs reports a change. That way recompositions that touch none of those inputs
 * reuse the same builder instance.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;

public final class MatchListRow implements b4.e {
    public final ScreenMemo screenMemo;
    public final String rowKey;
    public final List items;
    public final Z.o_2 onClick;
    public final b4.c_2 onKey;
    public final b4.c_2 onChange;
    public final long lastUpdated;
    public final Map channelIndex;
    public final String query;
    public final b4.c_2 onSelect;
    /**
     * Not read by this class itself; it is only copied into the LazyRowContent builder.
     */
    public final I.Z_2 state;

    public MatchListRow(long lastUpdated, I.Z_2 state, Z.o_2 onClick, b4.c_2 onKey, b4.c_2 onChange, b4.c_2 onSelect, ScreenMemo screenMemo, String rowKey, String query, List items, Map channelIndex) {
        this.screenMemo = screenMemo;
        this.rowKey = rowKey;
        this.items = items;
        this.onClick = onClick;
        this.onKey = onKey;
        this.onChange = onChange;
        this.lastUpdated = lastUpdated;
        this.channelIndex = channelIndex;
        this.query = query;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Nothing changed and the composer may skip: leave the group as it is
        if ((((Number) changedFlags).intValue() & 3) == 2 && composerImpl.C()) {
            composerImpl.P();
        } else {
            U.o_2 modifier = U.a_2.b(U.l_2.a, SettingsItemContent3.FOCUS_MODIFIER);
            String key = this.rowKey;
            // The prefix keeps row entries apart from other memo keys, e.g. row key "sports" gives
            // "t-row:sports"; the item count is passed with it.
            String memoKey = "t-row:".concat(key);
            List list = this.items;
            LazyListState listState = NavMemoryKt.rememberLazyListMemo(this.screenMemo, memoKey, list.size(), composerImpl, 0);
            float railPadding = TvScreensKt.railPadding(composerImpl);
            int verticalPadding = 12;
            // railPadding goes in the first and third positions and 12 in the second and fourth,
            // so with a rail padding of 48 the values are (48, 12, 48, 12).
            u.I_2 contentPadding = new u.I_2(railPadding, (float) verticalPadding, railPadding, (float) verticalPadding);
            u.f_2 spacing = u.i_2.g((float) 14);
            composerImpl.U(2069410576);
            final Map map = this.channelIndex;
            // The non-short-circuit | makes every check run on each pass, even after an earlier
            // one has already reported a change.
            boolean invalid = composerImpl.i(list) | composerImpl.g(this.screenMemo) | composerImpl.g(key) | composerImpl.g(this.onClick) | composerImpl.g(this.onKey) | composerImpl.g(this.onChange) | composerImpl.f(this.lastUpdated) | composerImpl.i(map) | composerImpl.g(this.query) | composerImpl.g(this.onSelect);
            Object content = composerImpl.L();
            // The stored value from L() is reused unless a check reported true or it equals
            // I.l_2.a; the new builder is then stored with e0 so later passes find it.
            if (invalid || content == I.l_2.a) {
                final String query = this.query;
                final b4.c_2 onSelect = this.onSelect;
                final List rowItems = this.items;
                final ScreenMemo screenMemo = this.screenMemo;
                final Z.o_2 onClick = this.onClick;
                final b4.c_2 onKey = this.onKey;
                final b4.c_2 onChange = this.onChange;
                final long lastUpdated = this.lastUpdated;
                final I.Z_2 state = this.state;
                content = new LazyRowContent(lastUpdated, (androidx.compose.runtime.MutableState) state, (androidx.compose.ui.focus.FocusRequester) onClick, onKey, onChange, onSelect, screenMemo, key, query, rowItems, map);
                composerImpl.e0(content);
            }
            b4.c_2 rowContent = b4.c_2.of((kotlin.jvm.functions.Function1) content);
            composerImpl.q(false);
            // The row gets the modifier, the remembered list state, padding, spacing and the
            // cached builder; the remaining options are passed as false or null.
            l0.c_2.c(modifier, listState, contentPadding, false, spacing, null, null, false, rowContent, composerImpl, 24576, 232);
        }
        return N3.p_2.a;
    }
}
