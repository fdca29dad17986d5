/*
 * Renders one entry of the side rail as a lazy-list item: kind 0 draws "TV Guide", 1 "Recordings",
 * 2 "Get DVR" and any other value "Settings". Each branch asks guideContent for a modifier using a
 * "rail:" key, builds or reuses a click action wrapping onOpen, and passes both to
 * HomeScreenKt.navItem with a label and a glyph. The four branches differ only in key string,
 * label, glyph, group key number and CategoryClickAction code (16 to 19) and are otherwise
 * identical.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import b4.Function0;
import b4.Function1;
import b4.Function3;
import c4.Intrinsics;
import com.alsavia.tytv.ui.HomeScreenKt;
import N3.Unit;

public final class RailItemContent2 implements Function3 {
    public final int kind;
    /**
     * Maps a "rail:" key string to the modifier for that entry; it is called on every pass that
     * draws the item and is not cached here.
     */
    public final Function1 guideContent;
    /**
     * Wrapped in a CategoryClickAction with a different code in each branch of invoke.
     */
    public final Function1 onOpen;

    public RailItemContent2(Function1 guideContent, Function1 onOpen, int kind) {
        this.kind = kind;
        this.guideContent = guideContent;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                v.c_2 lazyItemScope = (v.c_2) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The third argument is a bit field; when masking it with 17 leaves 16 and C()
                // returns true, only P() is called and no nav item is drawn on that pass,
                // otherwise the full item is built.
                if ((intValue & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    U.o_2 modifier = (U.o_2) this.guideContent.invoke("rail:guide");
                    // The cached-action lookup sits between U, called with a key number specific
                    // to this branch, and q(false); each branch uses its own key number.
                    composerImpl.U(2091756925);
                    Function1 function1 = this.onOpen;
                    // The click action is rebuilt and stored through e0 only when g(onOpen)
                    // returns true or L() returns the I.l_2.a marker; otherwise the stored
                    // instance is reused, so navItem keeps getting the same object while onOpen is
                    // unchanged.
                    boolean changed = composerImpl.g(function1);
                    Object cached = composerImpl.L();
                    if (changed || cached == I.l_2.a) {
                        cached = new CategoryClickAction(16, function1);
                        composerImpl.e0(cached);
                    }
                    Function0 function0 = (Function0) cached;
                    composerImpl.q(false);
                    // navItem gets the label, a one-character glyph, fixed values for the middle
                    // arguments, the modifier and click action, then the composer and two flag
                    // integers passed as given.
                    HomeScreenKt.navItem("TV Guide", "▦", false, null, 0L, null, modifier, function0, composerImpl, 438, 56);
                }
                return Unit.INSTANCE;
            case 1:
                v.c_2 lazyItemScope2 = (v.c_2) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composerImpl2.C()) {
                    composerImpl2.P();
                } else {
                    U.o_2 modifier2 = (U.o_2) this.guideContent.invoke("rail:recordings");
                    composerImpl2.U(2091763010);
                    Function1 function12 = this.onOpen;
                    boolean changed2 = composerImpl2.g(function12);
                    Object cached2 = composerImpl2.L();
                    if (changed2 || cached2 == I.l_2.a) {
                        cached2 = new CategoryClickAction(17, function12);
                        composerImpl2.e0(cached2);
                    }
                    Function0 function02 = (Function0) cached2;
                    composerImpl2.q(false);
                    HomeScreenKt.navItem("Recordings", "●", false, null, 0L, null, modifier2, function02, composerImpl2, 438, 56);
                }
                return Unit.INSTANCE;
            case 2:
                v.c_2 lazyItemScope3 = (v.c_2) obj;
                ComposerImpl composerImpl3 = (ComposerImpl) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue3 & 17) == 16 && composerImpl3.C()) {
                    composerImpl3.P();
                } else {
                    U.o_2 modifier3 = (U.o_2) this.guideContent.invoke("rail:getdvr");
                    composerImpl3.U(2091769278);
                    Function1 function13 = this.onOpen;
                    boolean changed3 = composerImpl3.g(function13);
                    Object cached3 = composerImpl3.L();
                    if (changed3 || cached3 == I.l_2.a) {
                        cached3 = new CategoryClickAction(18, function13);
                        composerImpl3.e0(cached3);
                    }
                    Function0 function03 = (Function0) cached3;
                    composerImpl3.q(false);
                    HomeScreenKt.navItem("Get DVR", "●", false, null, 0L, null, modifier3, function03, composerImpl3, 438, 56);
                }
                return Unit.INSTANCE;
            default:
                v.c_2 lazyItemScope4 = (v.c_2) obj;
                ComposerImpl composerImpl4 = (ComposerImpl) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue4 & 17) == 16 && composerImpl4.C()) {
                    composerImpl4.P();
                } else {
                    U.o_2 modifier4 = (U.o_2) this.guideContent.invoke("rail:settings");
                    composerImpl4.U(2091773696);
                    Function1 function14 = this.onOpen;
                    boolean changed4 = composerImpl4.g(function14);
                    Object cached4 = composerImpl4.L();
                    if (changed4 || cached4 == I.l_2.a) {
                        cached4 = new CategoryClickAction(19, function14);
                        composerImpl4.e0(cached4);
                    }
                    Function0 function04 = (Function0) cached4;
                    composerImpl4.q(false);
                    // Settings is the fallback, so any kind outside 0 to 2 renders it.
                    HomeScreenKt.navItem("Settings", "⚙", false, null, 0L, null, modifier4, function04, composerImpl4, 438, 56);
                }
                return Unit.INSTANCE;
        }
    }
}
