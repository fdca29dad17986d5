/*
 * Restart block of DiscoverKt.ItemRow: calls it again with the arguments it was given.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

/**
 * Holds every argument of one ItemRow call, so that the row can be composed again later with
 * exactly the same inputs.
 */
public final class z1_2 implements b4.e {
    public final String title;
    public final java.util.List list;
    public final com.alsavia.tytv.ui.ScreenMemo screenMemo;
    public final String rowKey;
    public final kotlin.jvm.functions.Function1 keyOf;
    public final boolean isCompact;
    public final Z.o_2 focusRequester;
    public final Q.a_2 content;
    /**
     * These are the caller's changed flags as they were captured. They are stored untouched, and
     * invoke sets the lowest bit only when it forwards them.
     */
    public final int changed;

    public z1_2(String title, java.util.List list, com.alsavia.tytv.ui.ScreenMemo screenMemo, String rowKey, kotlin.jvm.functions.Function1 keyOf,
            boolean isCompact, Z.o_2 focusRequester, Q.a_2 content, int changed) {
        this.title = title;
        this.list = list;
        this.screenMemo = screenMemo;
        this.rowKey = rowKey;
        this.keyOf = keyOf;
        this.isCompact = isCompact;
        this.focusRequester = focusRequester;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is forced on before I.d_2.f0 sees the flags: a stored 6 (binary 110) is
        // forwarded as 7 (111), and a 7 stays 7.
        com.alsavia.tytv.ui.DiscoverKt.ItemRow(title, list, screenMemo, rowKey, keyOf, isCompact, focusRequester, content, (ComposerImpl) composer, I.d_2.f0(this.changed | 1));
        return N3.p_2.a;
    }
}
