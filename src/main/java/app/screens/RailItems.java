/*
 * Supplies the fixed entries of a navigation rail, picked by $preBuilt: 0 is the sports item, 1 is
 * Catch Up, and any other value is Home. Each entry is selected only when $favKey equals its
 * reserved key. Its modifier comes from applying $ignoreStation$delegate to that key, combined
 * with the $tagModifier result for a 'rail:' tag. Each entry calls $onPick through a
 * CategoryClickAction with its own code.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;

public final class RailItems implements b4.f_2 {
    public final int $preBuilt;
    public final String $favKey;
    public final b4.c_2 $ignoreStation$delegate;
    public final b4.c_2 $tagModifier;
    /**
     * Handed to every CategoryClickAction, and a true result from g(onPick) forces a new action.
     */
    public final b4.c_2 $onPick;

    public RailItems(int preBuilt, b4.c_2 bodyStyle, b4.c_2 tagModifier, b4.c_2 onPick, String favKey) {
        this.$preBuilt = preBuilt;
        this.$favKey = favKey;
        // The constructor's bodyStyle argument is stored here and later called with each entry's
        // reserved key.
        this.$ignoreStation$delegate = bodyStyle;
        this.$tagModifier = tagModifier;
        this.$onPick = onPick;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.$preBuilt) {
            case 0:
                {
                    v.c_2 item = (v.c_2) obj;
                    ComposerImpl composerImpl = (ComposerImpl) obj2;
                    int intValue = ((Number) obj3).intValue();
                    c4.k_2.e(item, "$this$item");
                    // Only P() runs when bit 4 of the flag word is set, bit 0 is clear and C() is
                    // true. A flag of 16 can skip, while 17 always draws.
                    if ((intValue & 17) == 16 && composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        boolean selected = c4.k_2.a(this.$favKey, "__sports__");
                        // The key-based modifier comes first, and the tag modifier is joined onto
                        // it with e. For this entry the inputs are '__sports__' and 'rail:sports'.
                        U.o_2 modifier = ((U.o_2) this.$ignoreStation$delegate.b("__sports__")).e((U.o_2) this.$tagModifier.b("rail:sports"));
                        composerImpl.U(2091782585);
                        b4.c_2 onPick = this.$onPick;
                        boolean changed = composerImpl.g(onPick);
                        Object L5 = composerImpl.L();
                        // The action with code 9 is rebuilt and passed to e0 when g(onPick) is
                        // true or L() returns the empty marker. Otherwise the object L() returned
                        // is reused.
                        if (changed || L5 == I.l_2.a) {
                            L5 = new CategoryClickAction(9, onPick);
                            composerImpl.e0(L5);
                        }
                        b4.a_2 onClick = (b4.a_2) L5;
                        composerImpl.q(false);
                        HomeScreenKt.SportsRailItem(0, modifier, composerImpl, onClick, selected);
                    }
                    return N3.p_2.a;
                }
            case 1:
                {
                    v.c_2 item2 = (v.c_2) obj;
                    ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                    int intValue2 = ((Number) obj3).intValue();
                    c4.k_2.e(item2, "$this$item");
                    if ((intValue2 & 17) == 16 && composerImpl2.C()) {
                        composerImpl2.P();
                    } else {
                        // Follows the sports pattern with '__catchup__' and code 10, and also
                        // passes the divider colour from Orbit to navItem.
                        boolean selected2 = c4.k_2.a(this.$favKey, "__catchup__");
                        Orbit.instance.getClass();
                        long dividerColor = Orbit.dividerColor();
                        U.o_2 modifier2 = ((U.o_2) this.$ignoreStation$delegate.b("__catchup__")).e((U.o_2) this.$tagModifier.b("rail:catchup"));
                        composerImpl2.U(2091798010);
                        b4.c_2 onPick2 = this.$onPick;
                        boolean changed2 = composerImpl2.g(onPick2);
                        Object L6 = composerImpl2.L();
                        if (changed2 || L6 == I.l_2.a) {
                            L6 = new CategoryClickAction(10, onPick2);
                            composerImpl2.e0(L6);
                        }
                        b4.a_2 onClick2 = (b4.a_2) L6;
                        composerImpl2.q(false);
                        HomeScreenKt.navItem("Catch Up", "\u21ba", selected2, null, dividerColor, null, modifier2, onClick2, composerImpl2, 54, 40);
                    }
                    return N3.p_2.a;
                }
            default:
                {
                    v.c_2 item3 = (v.c_2) obj;
                    ComposerImpl composerImpl3 = (ComposerImpl) obj2;
                    int intValue3 = ((Number) obj3).intValue();
                    c4.k_2.e(item3, "$this$item");
                    if ((intValue3 & 17) == 16 && composerImpl3.C()) {
                        composerImpl3.P();
                    } else {
                        // The Home entry is selected for '__home__' and built with code 14. It
                        // passes 0L where Catch Up passes the divider colour.
                        boolean selected3 = c4.k_2.a(this.$favKey, "__home__");
                        U.o_2 modifier3 = ((U.o_2) this.$ignoreStation$delegate.b("__home__")).e((U.o_2) this.$tagModifier.b("rail:home"));
                        composerImpl3.U(2091747095);
                        b4.c_2 onPick3 = this.$onPick;
                        boolean changed3 = composerImpl3.g(onPick3);
                        Object L7 = composerImpl3.L();
                        if (changed3 || L7 == I.l_2.a) {
                            L7 = new CategoryClickAction(14, onPick3);
                            composerImpl3.e0(L7);
                        }
                        b4.a_2 onClick3 = (b4.a_2) L7;
                        composerImpl3.q(false);
                        HomeScreenKt.navItem("Home", "\u2302", selected3, null, 0L, null, modifier3, onClick3, composerImpl3, 54, 56);
                    }
                    return N3.p_2.a;
                }
        }
    }
}
