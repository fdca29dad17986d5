/*
 * Calls one of two composables again with captured arguments, chosen by variant. Variant 0 calls
 * DiscoverKt.HeroCarousel (its restart) with a list, two callbacks, a ScreenMemo, a flag and a focus
 * requester. Variant 1, which calls an ActionRow(flag, two strings, items, a modifier, an action)
 * that no file holds (ScreenActions.ActionRow takes other arguments), stands in
 * DiscoverContentRest.java, out of the build. The shared Object fields hold different types per
 * variant, and each branch casts them back. Both branches only null-check the integer argument and
 * pass I.d_2.f0(changed | 1) as the flags.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class DiscoverContent implements b4.e {
    /**
     * 0 selects DiscoverRow; every other value falls to the ActionRow branch.
     */
    public final int variant;
    public final Object listOrTitle;
    public final Object callbackOrSubtitle;
    public final Object callbackOrItems;
    public final Object memoOrModifier;
    public final boolean flag;
    public final Object focusOrAction;
    public final int changed;

    public DiscoverContent(List list, b4.c_2 function1, b4.c_2 function12, ScreenMemo screenMemo, boolean flag, Z.o_2 focusRequester, int changed) {
        variant = 0;
        this.listOrTitle = list;
        this.callbackOrSubtitle = function1;
        this.callbackOrItems = function12;
        memoOrModifier = screenMemo;
        this.flag = flag;
        this.focusOrAction = focusRequester;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    ComposerImpl composer = (ComposerImpl) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = I.d_2.f0(changed | 1);
                    boolean flag = this.flag;
                    Z.o_2 focusRequester = (Z.o_2) this.focusOrAction;
                    DiscoverKt.HeroCarousel((List) listOrTitle, (b4.c_2) callbackOrSubtitle, (b4.c_2) this.callbackOrItems, (ScreenMemo) memoOrModifier, flag, focusRequester, composer, updatedFlags);
                    return N3.p_2.a;
                }
            default:
                return N3.p_2.a;
        }
    }
}
