/*
 * The key of a lazy list's item by its index, as the lists hand it to items(): the key function
 * given the index and the item at that index. kind tells apart the lists that share this class.
 */
package app.screens;

import java.util.List;

public final class SwitchLambda implements b4.c_2 {
    public final kotlin.jvm.functions.Function2 key;
    public final int kind;
    public final List items;

    public SwitchLambda(kotlin.jvm.functions.Function2 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object b(Object index) {
        return key.invoke(index, items.get(((Number) index).intValue()));
    }
}
