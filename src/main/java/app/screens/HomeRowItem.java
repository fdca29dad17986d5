/*
 * Draws one of two fixed navigation rows in a list item, chosen by kind: 0 draws "Continue
 * Watching" tied to the key "__continue__", and any other value draws "Favorites" tied to
 * "__vodfav__". In both branches, rowKey decides the flag passed to navItem as selected and
 * whether focusModifier is attached. The size of items becomes the count, and memo plus a fixed
 * tag goes through focusRestorer. The click handler wraps onSelect and is kept in the composer
 * between runs.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class HomeRowItem implements b4.f_2 {
    /**
     * Only 0 picks the Continue Watching branch; every other value, negative ones included, draws
     * Favorites.
     */
    public final int kind;
    public final String rowKey;
    public final List items;
    /**
     * Attached only when rowKey matches this row's own key, and rowKey cannot equal both keys, so
     * at most one of the two rows gets it.
     */
    public final Z.o_2 focusModifier;
    public final ScreenMemo memo;
    public final b4.c_2 onSelect;

    public HomeRowItem(String rowKey, List items, Z.o_2 focusRequester, ScreenMemo screenMemo, b4.c_2 onSelect, int kind) {
        this.kind = kind;
        this.rowKey = rowKey;
        this.items = items;
        this.focusModifier = focusRequester;
        this.memo = screenMemo;
        this.onSelect = onSelect;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                v.c_2 itemScope = (v.c_2) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int changedFlags = ((Number) obj3).intValue();
                c4.k_2.e(itemScope, "$this$item");
                // Drawing is skipped only when the masked flags equal 16 and C() returns true;
                // then P() runs and the method returns at once.
                if ((changedFlags & 17) != 16 || !composerImpl.C()) {
                    boolean selected = this.rowKey.equals("__continue__");
                    // The full list size is passed, so an empty list gives a count of 0.
                    Integer count = Integer.valueOf(this.items.size());
                    Orbit.INSTANCE.getClass();
                    long primaryColor = Orbit.primaryColor();
                    boolean focused = this.rowKey.equals("__continue__");
                    U.o_2 modifier = U.l_2.a;
                    if (focused) {
                        modifier = androidx.compose.ui.focus.a_2.b(modifier, this.focusModifier);
                    }
                    // "r:cont" here and "r:favs" in the other branch keep the two rows under
                    // distinct strings in the same memo.
                    U.o_2 rowModifier = NavMemoryKt.focusRestorer(modifier, this.memo, "r:cont");
                    composerImpl.U(1994477622);
                    boolean callbackChanged = composerImpl.g(this.onSelect);
                    Object remembered = composerImpl.L();
                    // The NavigateAction is rebuilt only when g reports that onSelect changed
                    // or the slot holds I.l_2.a; otherwise the stored one is reused, so the click
                    // object keeps its identity.
                    if (callbackChanged || remembered == I.l_2.a) {
                        // Kind 17 here and 18 in the Favorites branch wrap the same onSelect in
                        // different NavigateAction variants.
                        remembered = new NavigateAction(17, this.onSelect);
                        composerImpl.e0(remembered);
                    }
                    composerImpl.q(false);
                    b4.a_2 onClick = (b4.a_2) remembered;
                    HomeScreenKt.navItem("Continue Watching", "▶", selected, count, primaryColor, null, rowModifier, onClick, composerImpl, 54, 32);
                } else {
                    composerImpl.P();
                    return N3.p_2.a;
                }
                break;
            default:
                v.c_2 itemScope2 = (v.c_2) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                c4.k_2.e(itemScope2, "$this$item");
                if ((changedFlags2 & 17) != 16 || !composerImpl2.C()) {
                    // Same steps as kind 0, with the "__vodfav__" key, accentColor instead of
                    // primaryColor, the star glyph and the "r:favs" tag.
                    boolean selected2 = this.rowKey.equals("__vodfav__");
                    Integer count2 = Integer.valueOf(this.items.size());
                    Orbit.INSTANCE.getClass();
                    long accentColor = Orbit.accentColor();
                    boolean focused2 = this.rowKey.equals("__vodfav__");
                    U.o_2 modifier2 = U.l_2.a;
                    if (focused2) {
                        modifier2 = androidx.compose.ui.focus.a_2.b(modifier2, this.focusModifier);
                    }
                    U.o_2 rowModifier2 = NavMemoryKt.focusRestorer(modifier2, this.memo, "r:favs");
                    composerImpl2.U(1994487954);
                    boolean callbackChanged2 = composerImpl2.g(this.onSelect);
                    Object remembered2 = composerImpl2.L();
                    if (callbackChanged2 || remembered2 == I.l_2.a) {
                        remembered2 = new NavigateAction(18, this.onSelect);
                        composerImpl2.e0(remembered2);
                    }
                    composerImpl2.q(false);
                    b4.a_2 onClick2 = (b4.a_2) remembered2;
                    HomeScreenKt.navItem("Favorites", "★", selected2, count2, accentColor, null, rowModifier2, onClick2, composerImpl2, 54, 32);
                } else {
                    composerImpl2.P();
                    return N3.p_2.a;
                }
                break;
        }
        // Both drawing branches end here with the same N3.p_2.a value that the skip path returns.
        return N3.p_2.a;
    }
}
