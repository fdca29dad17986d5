/*
 * Provides the two fixed entries of a navigation rail as lazy-list item callbacks: kind 0 renders
 * a TV Guide menu button and any other kind a Settings button. Each entry gets its modifier from
 * the icons function, looked up by a rail key, and wraps onClick in a CallbackAction that is kept
 * in the composer slot between passes.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;

public final class GuideAndSettingsRailItems implements X3.f_2 {
    public final int kind;
    public final X3.c_2 icons;
    public final X3.c_2 onClick;

    public GuideAndSettingsRailItems(X3.c_2 action1, X3.c_2 action12, int i) {
        this.kind = i;
        this.icons = action1;
        this.onClick = action12;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int i = ((Number) obj3).intValue();
                Y3.l_2.e(item, "$this$item");
                if ((i & 17) != 16 || !composerImpl.B()) {
                    // The key "rail:guide" is the only input to icons here, and the returned value
                    // must be a U.o_2 or the cast fails.
                    U.o_2 modifier = (U.o_2) this.icons.b("rail:guide");
                    composerImpl.U(2091635069);
                    X3.c_2 action1 = this.onClick;
                    boolean zF = composerImpl.f(action1);
                    Object objK = composerImpl.K();
                    // A new CallbackAction with code 10 is built only when composerImpl.f reports
                    // onClick as changed or the slot still holds the empty marker I.l_2.a, so the
                    // same wrapper is reused while onClick stays the same.
                    if (zF || objK == I.l_2.a) {
                        objK = new CallbackAction(10, action1);
                        composerImpl.e0(objK);
                    }
                    X3.a_2 action0 = (X3.a_2) objK;
                    composerImpl.p(false);
                    HomeScreenKt.MenuButton("TV Guide", "\u25a6", false, null, 0L, null, modifier, action0, composerImpl, 438, 56);
                } else {
                    composerImpl.P();
                }
                return K3.o_2.a;
            default:
                v.c_2 item2 = (v.c_2) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                int i2 = ((Number) obj3).intValue();
                Y3.l_2.e(item2, "$this$item");
                if ((i2 & 17) != 16 || !composerImpl2.B()) {
                    U.o_2 modifier2 = (U.o_2) this.icons.b("rail:settings");
                    composerImpl2.U(2091639456);
                    X3.c_2 action12 = this.onClick;
                    boolean zF2 = composerImpl2.f(action12);
                    Object objK2 = composerImpl2.K();
                    if (zF2 || objK2 == I.l_2.a) {
                        // Code 11 tells this wrapper apart from the Guide entry's code 10.
                        objK2 = new CallbackAction(11, action12);
                        composerImpl2.e0(objK2);
                    }
                    X3.a_2 action02 = (X3.a_2) objK2;
                    composerImpl2.p(false);
                    HomeScreenKt.MenuButton("Settings", "\u2699", false, null, 0L, null, modifier2, action02, composerImpl2, 438, 56);
                } else {
                    composerImpl2.P();
                }
                return K3.o_2.a;
        }
    }
}
