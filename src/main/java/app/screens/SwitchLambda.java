/*
 * The key of a lazy list's item at an index: keyOf applied to the item, or to the index and the
 * item when it takes both.
 */
package app.screens;

import java.util.List;

public final class SwitchLambda implements b4.c_2 {
    public final Object keyOf;
    public final int variant;
    public final List items;

    public SwitchLambda(Object keyOf, int variant, Object items) {
        this.keyOf = keyOf;
        this.variant = variant;
        this.items = (List) items;
    }

    @Override
    public final Object b(Object index) {
        Object item = this.items.get(((Number) index).intValue());
        if (this.keyOf instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) this.keyOf).invoke(index, item);
        }
        return ((kotlin.jvm.functions.Function1) this.keyOf).invoke(item);
    }
}
