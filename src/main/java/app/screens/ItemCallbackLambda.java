/*
 * A click that hands its item to a callback: kind 3 is the hero's More Info, which opens the movie or
 * series it shows.
 */
package app.screens;

public final class ItemCallbackLambda implements b4.a_2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final Object item;
    public final int kind;

    public ItemCallbackLambda(kotlin.jvm.functions.Function1 callback, Object item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        callback.invoke(item);
        return N3.p_2.a;
    }
}
