/*
 * Restart block of DiscoverKt.DiscoverScreen: calls it again with the arguments it was given.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

/**
 * Captures the arguments of one DiscoverScreen call so that invoke can make the same call again
 * with the composer it is handed. The constructor's last argument is not kept.
 */
public final class v1_2 implements b4.e {
    public final b4.e onPlay;
    public final b4.c_2 onOpenVod;
    public final b4.c_2 onPlayVod;
    public final U.o_2 modifier;
    public final com.alsavia.tytv.ui.ScreenMemo screenMemo;
    public final Z.o_2 focusRequester;
    public final b4.c_2 onSelect;
    /**
     * This is the flag word of the captured call; invoke's second argument, though also named
     * changed, is ignored.
     */
    public final int changed;

    public v1_2(b4.e onPlay, b4.c_2 onOpenVod, b4.c_2 onPlayVod, U.o_2 modifier, com.alsavia.tytv.ui.ScreenMemo screenMemo,
            Z.o_2 focusRequester, b4.c_2 onSelect, int changed, int variant) {
        this.onPlay = onPlay;
        this.onOpenVod = onOpenVod;
        this.onPlayVod = onPlayVod;
        this.modifier = modifier;
        this.screenMemo = screenMemo;
        this.focusRequester = focusRequester;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The arguments go back in the order they were given. The stored flags are passed with
        // their lowest bit set.
        com.alsavia.tytv.ui.DiscoverKt.DiscoverScreen(onPlay, onOpenVod, onPlayVod, modifier, screenMemo, focusRequester, onSelect, (ComposerImpl) composer, I.d_2.f0(this.changed | 1));
        return N3.p_2.a;
    }
}
