/*
 * Renders one entry of a lazy list as a navigation element chosen by variant. Variants 0 and 1
 * draw a Movies or TV Shows item through HomeScreenKt.navItem, and variants 2 and 3 draw a Movies
 * or TV Shows tab through TvScreensKt.tab. Each branch turns badgeCount into an optional badge and
 * asks modifierFor for a modifier keyed by a fixed string. It also wraps onSelect in a click
 * action that is stored in the composer, so later passes reuse it. The composer passes the item
 * scope, itself and a change mask into g, and every branch returns N3.p_2.a.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;

public final class HomeItemContent implements b4.f_2 {

    /**
     * Selects the branch in g; any value other than 0, 1 and 2 takes the last branch, which draws
     * the TV Shows tab.
     */
    public final int variant;

    /**
     * Shown as a badge only when it is positive; a count of zero or below gives no badge at all.
     */
    public final int badgeCount;

    /**
     * Called with a string key such as "rail:movies", and its result is cast to U.o_2, so it must
     * return that type.
     */
    public final b4.c_2 modifierFor;

    /**
     * Never called directly here; it is handed to the click action built in g, and that action is
     * rebuilt when the composer reports this callback as changed.
     */
    public final b4.c_2 onSelect;

    /**
     * Parameter order is badge count, modifier function, select callback, variant; the second
     * constructor takes the modifier function first but fills the same fields.
     */
    public HomeItemContent(int badgeCount, b4.c_2 modifierFor, b4.c_2 onSelect, int variant) {
        this.variant = variant;
        this.badgeCount = badgeCount;
        this.modifierFor = modifierFor;
        this.onSelect = onSelect;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                v.c_2 scope = (v.c_2) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                // Worked mask values: with 16, the mask 0x11 leaves 16, so the body may be
                // skipped; with 17 it leaves 17, so the item is always drawn again.
                int changed = ((Number) obj3).intValue();
                c4.k_2.e(scope, "$this$item");
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 0x11) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    int i = this.badgeCount;
                    // Example: a count of 3 yields Integer 3, while a count of 0 yields null and
                    // no badge.
                    Integer numValueOf = i > 0 ? Integer.valueOf(i) : null;
                    Orbit.INSTANCE.getClass();
                    long color = Orbit.primaryColor();
                    U.o_2 modifier = (U.o_2) this.modifierFor.b("rail:movies");
                    // Each branch passes its own fixed key to U, paired with the q(false) call
                    // after the action is read; keep the two together when editing a branch.
                    composerImpl.U(2091817418);
                    b4.c_2 function1 = this.onSelect;
                    boolean zG = composerImpl.g(function1);
                    Object objL = composerImpl.L();
                    // A new action is built and stored with e0 only when g reports that onSelect
                    // changed or L returns I.l_2.a; otherwise the object stored on an earlier pass
                    // is reused.
                    if (zG || objL == I.l_2.a) {
                        // 12 is passed as the action's first argument; the shows item passes 13,
                        // and the tabs build a NavigateAction with 14 and 15.
                        objL = new CategoryClickAction(12, function1);
                        composerImpl.e0(objL);
                    }
                    b4.a_2 action = (b4.a_2) objL;
                    composerImpl.q(false);
                    HomeScreenKt.navItem("Movies", "🎬", false, numValueOf, color, null, modifier, action, composerImpl, 438, 32);
                }
                return N3.p_2.a;
            }
            case 1: {
                v.c_2 scope2 = (v.c_2) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                int changed2 = ((Number) obj3).intValue();
                c4.k_2.e(scope2, "$this$item");
                if ((changed2 & 0x11) == 16 && composerImpl2.C()) {
                    composerImpl2.P();
                } else {
                    int i2 = this.badgeCount;
                    Integer numValueOf2 = i2 > 0 ? Integer.valueOf(i2) : null;
                    Orbit.INSTANCE.getClass();
                    long color2 = Orbit.primaryColor();
                    // Same steps as the movies item, but with the key "rail:shows" and a different
                    // composer key.
                    U.o_2 modifier2 = (U.o_2) this.modifierFor.b("rail:shows");
                    composerImpl2.U(2091824075);
                    b4.c_2 function12 = this.onSelect;
                    boolean zG2 = composerImpl2.g(function12);
                    Object objL2 = composerImpl2.L();
                    if (zG2 || objL2 == I.l_2.a) {
                        objL2 = new CategoryClickAction(13, function12);
                        composerImpl2.e0(objL2);
                    }
                    b4.a_2 action2 = (b4.a_2) objL2;
                    composerImpl2.q(false);
                    HomeScreenKt.navItem("TV Shows", "📺", false, numValueOf2, color2, null, modifier2, action2, composerImpl2, 438, 32);
                }
                return N3.p_2.a;
            }
            case 2: {
                v.c_2 scope3 = (v.c_2) obj;
                ComposerImpl composerImpl3 = (ComposerImpl) obj2;
                int changed3 = ((Number) obj3).intValue();
                c4.k_2.e(scope3, "$this$item");
                if ((changed3 & 0x11) == 16 && composerImpl3.C()) {
                    composerImpl3.P();
                } else {
                    // The tab branches fetch the modifier before computing the badge and take no
                    // color from Orbit.
                    U.o_2 modifier3 = (U.o_2) this.modifierFor.b("t:tab:movies");
                    int i3 = this.badgeCount;
                    Integer numValueOf3 = i3 > 0 ? Integer.valueOf(i3) : null;
                    composerImpl3.U(-361506630);
                    b4.c_2 function13 = this.onSelect;
                    boolean zG3 = composerImpl3.g(function13);
                    Object objL3 = composerImpl3.L();
                    if (zG3 || objL3 == I.l_2.a) {
                        objL3 = new NavigateAction(14, function13);
                        composerImpl3.e0(objL3);
                    }
                    b4.a_2 action3 = (b4.a_2) objL3;
                    composerImpl3.q(false);
                    TvScreensKt.ChipButton("Movies", false, modifier3, numValueOf3, action3, composerImpl3, 54, 0);
                }
                return N3.p_2.a;
            }
            // Reached for variant 3 and for any other value not handled above.
            default: {
                v.c_2 scope4 = (v.c_2) obj;
                ComposerImpl composerImpl4 = (ComposerImpl) obj2;
                int changed4 = ((Number) obj3).intValue();
                c4.k_2.e(scope4, "$this$item");
                if ((changed4 & 0x11) == 16 && composerImpl4.C()) {
                    composerImpl4.P();
                } else {
                    U.o_2 modifier4 = (U.o_2) this.modifierFor.b("t:tab:shows");
                    int i4 = this.badgeCount;
                    Integer numValueOf4 = i4 > 0 ? Integer.valueOf(i4) : null;
                    composerImpl4.U(-361501861);
                    b4.c_2 function14 = this.onSelect;
                    boolean zG4 = composerImpl4.g(function14);
                    Object objL4 = composerImpl4.L();
                    if (zG4 || objL4 == I.l_2.a) {
                        objL4 = new NavigateAction(15, function14);
                        composerImpl4.e0(objL4);
                    }
                    b4.a_2 action4 = (b4.a_2) objL4;
                    composerImpl4.q(false);
                    TvScreensKt.ChipButton("TV Shows", false, modifier4, numValueOf4, action4, composerImpl4, 54, 0);
                }
                return N3.p_2.a;
            }
        }
    }

    /**
     * In this order the int before onSelect is the badge count and the last int is the variant, so
     * callers must not swap the two ints.
     */
    public HomeItemContent(b4.c_2 modifierFor, int badgeCount, b4.c_2 onSelect, int variant) {
        this.variant = variant;
        this.modifierFor = modifierFor;
        this.badgeCount = badgeCount;
        this.onSelect = onSelect;
    }
}
