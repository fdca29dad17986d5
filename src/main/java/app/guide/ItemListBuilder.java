/*
 * Fills a lazy column with one channel row per element of the list held in alertIds. It reads that
 * list once per call and builds a key function, a content-type function and a ChannelRowItem over
 * that same list. It then hands the count and all three to scope.P. The row also receives the
 * states, colours, column count and spacing it draws with.
 */
package app.guide;

import app.player.ItemTypeFn;
import app.player.SwitchFunction;
import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class ItemListBuilder
    implements X3.c_2
{

    public final I.Z_2 alertIds;
    public final I.Z_2 playingId;
    public final I.d0_2 listState;
    public final ScreenMemo screenKey;
    public final Z.p_2 focusRequester;
    public final X3.e onItemFocus;
    public final long backgroundColor;
    public final long textColor;
    public final long borderColor;
    public final int columns;
    public final float spacing;
    public final I.e0_2 lastMenuToggle;
    public final I.Z_2 scrollToIndex;
    public final I.Z_2 focusIndex;
    public final I.Z_2 visibleDayCount;
    public final I.Z_2 menuVisible;

    public ItemListBuilder(I.Z_2 mutablestate, I.Z_2 mutablestate1, I.d0_2 intstate, ScreenMemo screenmemo, Z.p_2 focusrequester, X3.e function2, 
            long l, long l1, long l2, int i, float f, 
            I.e0_2 longstate, I.Z_2 mutablestate2, I.Z_2 mutablestate3, 
            I.Z_2 mutablestate4, I.Z_2 mutablestate5)
    {
        alertIds = mutablestate;
        playingId = mutablestate1;
        listState = intstate;
        screenKey = screenmemo;
        focusRequester = focusrequester;
        onItemFocus = function2;
        backgroundColor = l;
        textColor = l1;
        borderColor = l2;
        columns = i;
        spacing = f;
        lastMenuToggle = longstate;
        scrollToIndex = mutablestate2;
        focusIndex = mutablestate3;
        visibleDayCount = mutablestate4;
        menuVisible = mutablestate5;
    }

    @Override
    public final Object b(Object obj)
    {
        v.g scope = (v.g)obj;
        Y3.l_2.e(scope, "$this$LazyColumn");
        float columnWidth = GuideScreenKt.ChannelColumnWidth;
        // The size passed to scope.P and the list given to the key, the content type and the row
        // all come from this one read, so count and lookups agree within a call.
        final List items = (List)alertIds.getValue();
        SwitchFunction keyFn = new SwitchFunction(5);
        int i = items.size();
        A.V_2 key = new A.V_2(keyFn, 17, items);
        ItemTypeFn contentType = new ItemTypeFn(5, items);
        ChannelRowItem row = new ChannelRowItem(items, playingId, listState, screenKey, focusRequester, onItemFocus, alertIds, backgroundColor, textColor, borderColor, columns, spacing, lastMenuToggle, scrollToIndex, focusIndex, visibleDayCount, menuVisible);
        // An empty list gives a count of 0, so no row is requested.
        scope.P(i, key, contentType, new Q.a_2(-1091073711, row, true));
        return K3.o_2.a;
    }
}
