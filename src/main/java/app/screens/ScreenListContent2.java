/*
 * Fills a lazy column (kind 0) or a lazy vertical grid (kind 1) with one entry per list element.
 * Each entry gets a key lambda, a content-type provider and a content lambda built from the
 * captured values. The two constructors set kind and put different objects into the shared Object
 * fields, so invoke casts those fields according to kind. Kind 0 reads its list from state each
 * time invoke runs, while kind 1 uses the list fixed at construction.
 */
package app.screens;

import com.alsavia.tytv.ui.ScreenMemo;

import app.player.RowTypeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class ScreenListContent2 implements b4.c_2 {
    public final int kind;
    public final I.Z_2 state;
    /**
     * The Object fields change meaning with kind; for example, this field holds an I.Z_2 for kind
     * 0 and a List for kind 1. A field filled by the other constructor therefore fails its cast in
     * invoke.
     */
    public final Object listOrState;
    public final Object stateOrContent;
    public final Object mapOrMemo;
    public final Object counterOrFocus;
    public final Object stateOrName;

    public ScreenListContent2(I.Z_2 state, I.Z_2 state2, I.Z_2 state3, HashMap map, I.d0_2 counter, I.Z_2 state4) {
        this.kind = 0;
        this.state = state;
        this.listOrState = state2;
        this.stateOrContent = state3;
        this.mapOrMemo = map;
        this.counterOrFocus = counter;
        this.stateOrName = state4;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                v.g listScope = (v.g) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                I.Z_2 state = this.state;
                List list = (List) state.getValue();
                // The entry count is the list size when invoke runs. CategoryListLambda receives
                // that same list together with all the captured states, the map and the counter.
                listScope.O(list.size(), new SwitchLambda(new app.crash.CrashLambda(19), 20, list), new RowTypeProvider(6, list), new Q.a_2(-632812321, new CategoryListLambda(list, (I.Z_2) this.listOrState, (I.Z_2) this.stateOrContent, (HashMap) this.mapOrMemo, state, (I.d0_2) this.counterOrFocus, (I.Z_2) this.stateOrName), true));
                return Unit.INSTANCE;
            default:
                w.h_2 gridScope = (w.h_2) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                List list2 = (List) this.listOrState;
                // The grid entries share the captured Function2, name string, memo, state and
                // focus through HttpResponse's grid tile. The third argument to M is null.
                gridScope.M(list2.size(), new ItemLambda(new IndexedKeyMapper(8), 21, list2), null, new ItemTypeSelector(7, list2), new Q.a_2(1229287273, new HttpResponse(list2, b4.e.of((Function2) this.stateOrContent), (String) this.stateOrName, (ScreenMemo) this.mapOrMemo, this.state, (focus.FocusRequester) this.counterOrFocus), true));
                return Unit.INSTANCE;
        }
    }

    public ScreenListContent2(List list, Function2 function2, String stateOrName, ScreenMemo screenMemo, I.Z_2 state, Z.o_2 focus) {
        this.kind = 1;
        this.listOrState = list;
        this.stateOrContent = function2;
        this.stateOrName = stateOrName;
        this.mapOrMemo = screenMemo;
        this.state = state;
        this.counterOrFocus = focus;
    }
}
