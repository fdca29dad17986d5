/*
 * DiscoverContent's variant 1, moved out of it so that HeroCarousel's restart builds: it replays an
 * ActionRow(flag, title, subtitle, items, modifier, action) that no file of the tree holds (the
 * written ScreenActions.ActionRow takes other arguments). This file stays out of the build
 * (unbuilt.txt).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import java.util.ArrayList;

final class DiscoverContentRest {
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            default:
                {
                    ComposerImpl composer = (ComposerImpl) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = I.d_2.f0(changed | 1);
                    // The second constructor stores an ArrayList here; under variant 0 this field
                    // holds a b4.c_2 callback instead.
                    ArrayList items = (ArrayList) this.callbackOrItems;
                    U.o_2 modifier = (U.o_2) memoOrModifier;
                    b4.a_2 action = (b4.a_2) this.focusOrAction;
                    ScreenActions.ActionRow(this.flag, (String) listOrTitle, (String) callbackOrSubtitle, items, modifier, action, composer, updatedFlags);
                    return N3.p_2.a;
                }
        }
    }

    /**
     * Builds the ActionRow form; its parameters start with flag, so their order differs from the
     * field order.
     */
    public DiscoverContent(boolean flag, String str, String str2, ArrayList arrayList, U.o_2 modifier, b4.a_2 function0, int i) {
        variant = 1;
        this.flag = flag;
        this.listOrTitle = str;
        this.callbackOrSubtitle = str2;
        this.callbackOrItems = arrayList;
        memoOrModifier = modifier;
        this.focusOrAction = function0;
        this.changed = i;
    }
}
