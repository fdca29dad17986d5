/*
 * Focus callback with a fixed index and a shared I.d0_2 holder; several instances can share one
 * holder, and the last one whose Z.r_2 value has a() true passes its index to k.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Stores the index once the focus state reports focus.
public final class SelectOnClick implements Function1 {
    public final I.d0_2 selectedIndex;
    public final int index;

    public SelectOnClick(int index, I.d0_2 selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        Z.r_2 focusState = (Z.r_2) o;
        // Throws on a null argument.
        Intrinsics.checkNotNullParameter(focusState, "it");
        if (focusState.a()) {
            selectedIndex.k(index);
        }
        return Unit.INSTANCE;
    }
}
