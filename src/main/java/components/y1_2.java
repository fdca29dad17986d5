/*
 * Restart block of DiscoverKt.HeroCarousel: calls it again with the arguments it was given.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

public final class y1_2 implements b4.e {
    public final java.util.List list;
    public final b4.c_2 onOpen;
    public final b4.c_2 onLongPress;
    public final com.alsavia.tytv.ui.ScreenMemo screenMemo;
    public final boolean isFeatured;
    public final Z.o_2 focusRequester;
    public final int changed;

    public y1_2(java.util.List list, b4.c_2 onOpen, b4.c_2 onLongPress, com.alsavia.tytv.ui.ScreenMemo screenMemo,
            boolean isFeatured, Z.o_2 focusRequester, int changed) {
        this.list = list;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
        this.screenMemo = screenMemo;
        this.isFeatured = isFeatured;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        com.alsavia.tytv.ui.DiscoverKt.HeroCarousel(list, onOpen, onLongPress, screenMemo, isFeatured, focusRequester, (ComposerImpl) composer, I.d_2.f0(this.changed | 1));
        return N3.p_2.a;
    }
}
