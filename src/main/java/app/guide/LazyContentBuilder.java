/*
 * A lazy list or grid content callback: invoke receives the list or grid scope and adds items,
 * with kind choosing one of six layouts. Each constructor fixes kind and fills the four untyped
 * slots (items, state, target, callback) with different types, so what a slot holds depends on
 * kind. The casts in invoke only hold for the constructor that set that kind. Kinds 0, 2 and 3
 * read their lists from a MutableState when invoked, while kinds 1, 4 and 5 hold plain lists fixed
 * at construction.
 */
package app.guide;

import androidx.compose.runtime.MutableState;

import app.common.KeyedLambda;
import app.epg.ActiveProfile;
import app.epg.VodItem;
import app.player.ChannelListItems;
import app.player.ItemTypeFn;
import app.player.SwitchFunction;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LazyContentBuilder implements Function1 {
    public final int kind;
    public final Object items;
    public final Object state;
    public final Object target;
    public final Object callback;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                v.g lazyRow = (v.g) obj;
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                // The state is read once, so the size and every lambda built below share the same
                // list snapshot.
                List list = (List) ((MutableState) this.items).getValue();
                int size = list.size();
                KeyedLambda keyProvider = new KeyedLambda(new SwitchFunction(2), 15, list);
                ItemTypeFn typeFn = new ItemTypeFn(1, list);
                MutableState mutableState = (MutableState) this.state;
                ScreenMemo screenMemo = (ScreenMemo) this.target;
                Function2 composeLambda = (Function2) this.callback;
                lazyRow.P(size, keyProvider, typeFn, new Q.a_2(-1091073711, new ScreenBodyLambda(list, screenMemo, composeLambda, mutableState, 0), true));
                return Unit.INSTANCE;
            // Kind 1 first adds one unkeyed block built from the profile, state and focus
            // requester. It then walks the list of triples, adding a header item whenever the
            // third field (the group label) changes, followed by an entry item.
            case 1:
                v.g lazyColumn = (v.g) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                ActiveProfile activeProfile = (ActiveProfile) this.target;
                MutableState mutableState3 = (MutableState) this.items;
                Z.p_2 focusRequester = (Z.p_2) this.callback;
                List list2 = (List) this.state;
                v.g.O(lazyColumn, null, null, new Q.a_2(1540892389, new HomeScreenSections(activeProfile, mutableState3, focusRequester, list2), true), 3);
                String str = "";
                int i = 0;
                for (Object obj2 : list2) {
                    int i2 = i + 1;
                    if (i < 0) {
                        L3.o_2.A0();
                        throw null;
                    }
                    K3.m_2 listItem = (K3.m_2) obj2;
                    String str2 = (String) listItem.j;
                    String str3 = (String) listItem.k;
                    String str4 = (String) listItem.l;
                    // Consecutive entries with the same label share one header. A label that comes
                    // back after a different one gets a new header. For example, labels A, A, B, A
                    // give headers "sA#0", "sB#2" and "sA#3" around entry keys "k…#0" to "k…#3".
                    if (!str4.equals(str)) {
                        // Adding the index keeps header keys unique even when the same label
                        // appears in more than one run.
                        String str5 = "s" + str4 + "#" + i;
                        ListHeaderContent item = new ListHeaderContent(str4, 0);
                        v.g.O(lazyColumn, str5, null, new Q.a_2(1607133201, item, true), 2);
                    } else {
                        // Either branch leaves str4 equal to this entry's label, which is carried
                        // to the next entry as the previous label.
                        str4 = str;
                    }
                    // Entry keys also carry the index, so entries with the same name never
                    // collide.
                    String str6 = "k" + str2 + "#" + i;
                    HomeScreenSections homeScreenSections = new HomeScreenSections(str2, mutableState3, activeProfile, str3, 9);
                    v.g.O(lazyColumn, str6, null, new Q.a_2(1372312140, homeScreenSections, true), 2);
                    str = str4;
                    i = i2;
                }
                return Unit.INSTANCE;
            // Kind 2 keys each item with StateSetter2 kind 25, which reads the same state and
            // returns the item's cacheKey plus "#" plus its index. PlayerCallbacks kind 4 returns
            // "poster" for every item, so all items share one content type.
            case 2:
                v.g lazyRow2 = (v.g) obj;
                Intrinsics.checkNotNullParameter(lazyRow2, "$this$LazyRow");
                MutableState mutableState2 = (MutableState) this.items;
                // Only the size is read here; the key lambda and item body read the state again
                // for themselves.
                int size2 = ((List) mutableState2.getValue()).size();
                lazyRow2.P(size2, new StateSetter2(mutableState2, 25), new PlayerCallbacks(4), new Q.a_2(509205724, new ChannelListItems((Function1) this.callback, (ScreenMemo) this.target, mutableState2, (MutableState) this.state, 1), true));
                return Unit.INSTANCE;
            // Kind 3 fills a vertical grid from the state's list, and each cell body also gets the
            // map and callback.
            case 3:
                w.h_2 grid = (w.h_2) obj;
                Intrinsics.checkNotNullParameter(grid, "$this$LazyVerticalGrid");
                List list5 = (List) ((MutableState) this.items).getValue();
                grid.N(list5.size(), new MultiLambda(new SwitchFunction(21), 6, list5), new ItemTypeFn(24, list5), new Q.a_2(1229287273, new ScreenBodyLambda(list5, (Map) this.state, (Function1) this.callback, (ScreenMemo) this.target), true));
                return Unit.INSTANCE;
            // Kind 4 uses a fixed list, with the focus requester and the I.d0_2 callback passed to
            // each item body.
            case 4:
                v.g lazyRow3 = (v.g) obj;
                Intrinsics.checkNotNullParameter(lazyRow3, "$this$LazyRow");
                List list6 = (List) this.items;
                MultiLambda keyProvider2 = new MultiLambda(new SwitchFunction(20), 0, list6);
                int size3 = list6.size();
                lazyRow3.P(size3, keyProvider2, new ItemTypeFn(18, list6), new Q.a_2(-1091073711, new ScreenBodyLambda(list6, (ScreenMemo) this.target, (Z.p_2) this.state, (I.d0_2) this.callback, 3), true));
                return Unit.INSTANCE;
            // Kind 5 is used only by the last constructor: a column over a fixed list, with the
            // VodItem, action and focus requester passed to each row body.
            default:
                v.g lazyColumn2 = (v.g) obj;
                Intrinsics.checkNotNullParameter(lazyColumn2, "$this$LazyColumn");
                List list7 = (List) this.items;
                MultiLambda keyProvider3 = new MultiLambda(new SwitchFunction(22), 2, list7);
                int size4 = list7.size();
                lazyColumn2.P(size4, keyProvider3, new ItemTypeFn(20, list7), new Q.a_2(-1091073711, new ScreenBodyLambda(list7, (VodItem) this.state, (Function1) this.target, (Z.p_2) this.callback, 4), true));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 0: items and state are both MutableState, target is the ScreenMemo and callback is the
     * composable lambda.
     */
    public LazyContentBuilder(MutableState mutableState, MutableState mutableState2, Function2 composeLambda, ScreenMemo screenMemo) {
        this.kind = 0;
        this.items = mutableState;
        this.target = screenMemo;
        this.callback = composeLambda;
        this.state = mutableState2;
    }

    public LazyContentBuilder(MutableState mutableState, Map map, Function1 function1, ScreenMemo screenMemo) {
        this.kind = 3;
        this.items = mutableState;
        this.state = map;
        this.callback = function1;
        this.target = screenMemo;
    }

    /**
     * Kind 1: here state holds the plain list of triples and items holds the MutableState.
     */
    public LazyContentBuilder(ActiveProfile activeProfile, MutableState mutableState, Z.p_2 focusRequester, List list) {
        this.kind = 1;
        this.state = list;
        this.target = activeProfile;
        this.items = mutableState;
        this.callback = focusRequester;
    }

    public LazyContentBuilder(List list, ScreenMemo screenMemo, Z.p_2 focusRequester, I.d0_2 counter) {
        this.kind = 4;
        this.items = list;
        this.target = screenMemo;
        this.state = focusRequester;
        this.callback = counter;
    }

    public LazyContentBuilder(MutableState mutableState, Function1 callback, ScreenMemo screenMemo, MutableState mutableState2) {
        this.kind = 2;
        this.items = mutableState;
        this.callback = callback;
        this.target = screenMemo;
        this.state = mutableState2;
    }

    /**
     * Kind 5: note that target holds the action and callback holds the focus requester, the
     * reverse of kind 4.
     */
    public LazyContentBuilder(List list, VodItem vodItem, Function1 action1, Z.p_2 focusRequester) {
        this.kind = 5;
        this.items = list;
        this.state = vodItem;
        this.target = action1;
        this.callback = focusRequester;
    }
}
