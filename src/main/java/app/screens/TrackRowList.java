/*
 * Draws one horizontal row of items. NavMemoryKt.rememberListState supplies a list state from
 * memo, a key built from rowId, and the item count. l0.c_2.c receives that state together with
 * padding from TvScreensKt.safePadding, the arrangement from u.i_2.g(14), and a RowItemsContent
 * built from items, focus, memo, rowId and onItemClick. That content object is rebuilt only when
 * one of those five inputs changes or L() yields I.l_2.a.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;

import app.dvr.RowItemsContent;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class TrackRowList implements b4.e {
    public final ScreenMemo memo;
    public final String rowId;
    public final List items;
    public final Q.a_2 focus;
    public final b4.c_2 onItemClick;

    /**
     * Arguments arrive in a different order from the fields: focus first, then onItemClick, memo,
     * rowId and items.
     */
    public TrackRowList(Q.a_2 function4, b4.c_2 function1, ScreenMemo screenMemo, String str, List list) {
        this.memo = screenMemo;
        this.rowId = str;
        this.items = list;
        this.focus = function4;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
            composer2.P();
        } else {
            U.o_2 rowModifier = U.a_2.b(U.l_2.a, ScreenModifiers.row);
            String id_rowId = "t-row:";
            List items2 = this.items;
            ScreenMemo memo2 = this.memo;
            // The key is "t-row:" plus rowId, so rowId "live" gives "t-row:live"; two rows with
            // the same rowId pass the same key.
            LazyListState rowState = NavMemoryKt.rememberListState(memo2, id_rowId.concat(this.rowId), items2.size(), composer2, 0);
            float safe = TvScreensKt.safePadding(composer2);
            int gap = 12;
            u.I_2 tvRowPadding = new u.I_2(safe, (float) gap, safe, (float) gap);
            u.f_2 arrangement = u.i_2.g(14);
            composer2.U(1520181345);
            boolean equalityFlags = composer2.i(items2) | composer2.g(this.focus) | composer2.g(memo2) | composer2.g(this.rowId) | composer2.g(this.onItemClick);
            Object o3 = composer2.L();
            if (equalityFlags || o3 == I.l_2.a) {
                ScreenMemo screenMemo = this.memo;
                List list = this.items;
                b4.c_2 onClick = this.onItemClick;
                RowItemsContent content = new RowItemsContent(list, this.focus, screenMemo, this.rowId, onClick, 9);
                composer2.e0(content);
                o3 = content;
            }
            b4.c_2 function11 = (b4.c_2) o3;
            composer2.q(false);
            l0.c_2.c(rowModifier, rowState, tvRowPadding, false, arrangement, null, null, false, function11, composer2, 24576, 232);
        }
        return N3.p_2.a;
    }
}
