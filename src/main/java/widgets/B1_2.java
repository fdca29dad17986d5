/*
 * LazyRow content of DiscoverKt.ItemRow: one item a list entry under its unique key, drawn by the
 * row's content (index, item, modifier); with a screen memo each item restores the focus it had.
 */
package widgets;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class B1_2 implements b4.c_2 {
    public final List list;
    public final List keys;
    public final ScreenMemo screenMemo;
    public final Q.a_2 content;
    public final Z.o_2 focusRequester;
    public final String rowKey;
    public final kotlin.jvm.functions.Function1 keyOf;

    public B1_2(List list, List keys, ScreenMemo screenMemo, Q.a_2 content, Z.o_2 focusRequester, String rowKey,
            kotlin.jvm.functions.Function1 keyOf, int variant) {
        this.list = list;
        this.keys = keys;
        this.screenMemo = screenMemo;
        this.content = content;
        this.focusRequester = focusRequester;
        this.rowKey = rowKey;
        this.keyOf = keyOf;
    }

    @Override
    public final Object b(Object scope) {
        ((v.g) scope).items(list.size(), (b4.c_2) i -> keys.get((Integer) i), null,
                (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                    int i = (Integer) index;
                    U.o_2 modifier = screenMemo == null ? U.l_2.a
                            : NavMemoryKt.focusRestorer(U.l_2.a, screenMemo, rowKey + ":" + keys.get(i));
                    content.e(i, list.get(i), modifier, composer, 0);
                    return N3.p_2.a;
                });
        return N3.p_2.a;
    }
}
