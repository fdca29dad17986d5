/*
 * Two composable bodies chosen by variant. Variant 0 shows text as a plain Material Text. Any
 * other value draws a full-screen trailer layer: a filled background box, an Android view hosted
 * through view interop while no error is stored, an error message once one is, and a small "BACK
 * to close" caption. The error string lives in a remembered state that is shared with
 * TrailerViewFactory.
 */
package app.guide;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class SearchBarContent implements X3.e {
    public final int variant;
    public final String text;

    public SearchBarContent(String str, int i9) {
        this.variant = i9;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String trailer = this.text;
        switch (this.variant) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // These lambdas take only a composer and a changed int, so the skip test masks
                // with 3 rather than 17.
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    TextKt.a(trailer, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                }
                break;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.B()) {
                    composerImpl.P();
                    break;
                }
                FillElement fillElement = androidx.compose.foundation.layout.g.c;
                long color = b0.t_2.b;
                R1.f_2 shape = canvas.I_2.a;
                U.o_2 modifierB = androidx.compose.foundation.a_2.b(fillElement, color, shape);
                U.g alignment = U.b_2.j;
                r0.F_2 layoutMeasurePolicyE = androidx.compose.foundation.layout.b_2.e(alignment, false);
                int i9 = composerImpl.P;
                I.k0_2 slotM = composerImpl.m();
                U.o_2 modifierD = U.a_2.d(modifierB, composerImpl);
                t0.g.i.getClass();
                t0.k_2 layoutNodeFactory = t0.f_2.b;
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(layoutNodeFactory);
                } else {
                    composerImpl.h0();
                }
                I.d_2.b0(t0.f_2.e_2, composerImpl, layoutMeasurePolicyE);
                I.d_2.b0(t0.f_2.d, composerImpl, slotM);
                t0.e composeNodeKey = t0.f_2.f;
                if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), Integer.valueOf(i9))) {
                    Y3.j_2.o(i9, composerImpl, i9, composeNodeKey);
                }
                I.d_2.b0(t0.f_2.c, composerImpl, modifierD);
                androidx.compose.foundation.layout.e eVar = androidx.compose.foundation.layout.e.a;
                composerImpl.U(-1061409013);
                // On first composition the slot holds the empty marker, so a new mutable state
                // holding null is stored; later passes reuse it, which keeps any error across
                // recompositions.
                Object objK = composerImpl.K();
                I.T_2 emptyMarker = I.l_2.a;
                if (objK == emptyMarker) {
                    objK = I.d_2.P(null, I.T_2.o);
                    composerImpl.e0(objK);
                }
                I.Z_2 errorState = (I.Z_2) objK;
                composerImpl.p(false);
                // Keep only letters, digits, '-' and '_' of the trailer id
                StringBuilder sb = new StringBuilder();
                int length = trailer.length();
                for (int i10 = 0; i10 < length; i10++) {
                    char cCharAt = trailer.charAt(i10);
                    if (Character.isLetterOrDigit(cCharAt) || cCharAt == '-' || cCharAt == '_') {
                        sb.append(cCharAt);
                    }
                }
                String string = sb.toString();
                Y3.l_2.d(string, "toString(...)");
                // The sanitised id is what keys and builds the view; for example, "ab c-1_!"
                // becomes "abc-1_" before the call to O0.
                String strO0 = g4.l_2.O0(string, 20);
                composerImpl.U(-1061401986);
                // The view is composed only while errorState is null; a non-null value removes it
                // on the next recomposition and shows the message below instead.
                if (((String) errorState.getValue()) == null) {
                    FillElement fillElement2 = androidx.compose.foundation.layout.g.c;
                    composerImpl.U(-1061399837);
                    // f reports whether the id differs from the remembered one, so a new factory
                    // is built for a new id and otherwise reused.
                    boolean zF = composerImpl.f(strO0);
                    Object objK2 = composerImpl.K();
                    if (zF || objK2 == emptyMarker) {
                        objK2 = new TrailerViewFactory(strO0, errorState, 1);
                        composerImpl.e0(objK2);
                    }
                    X3.c_2 factory = (X3.c_2) objK2;
                    // The release callback doesn't depend on the id, so it is remembered once with
                    // no key.
                    Object objF = A.p_2.f(-1061333760, composerImpl, false);
                    if (objF == emptyMarker) {
                        objF = new PlayerCallbacks(6);
                        composerImpl.e0(objF);
                    }
                    X3.c_2 release = (X3.c_2) objF;
                    composerImpl.p(false);
                    androidx.compose.ui.viewinterop.a_2.a(factory, fillElement2, null, release, null, composerImpl, 48, 20);
                }
                composerImpl.p(false);
                String str = (String) errorState.getValue();
                composerImpl.U(-1061328888);
                if (str != null) {
                    U.o_2 modifierH = androidx.compose.foundation.layout.a_2.h(eVar.a(U.b_2.n), 40);
                    r0.F_2 layoutMeasurePolicyE2 = androidx.compose.foundation.layout.b_2.e(alignment, false);
                    int i11 = composerImpl.P;
                    I.k0_2 slotM2 = composerImpl.m();
                    U.o_2 modifierD2 = U.a_2.d(modifierH, composerImpl);
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(layoutNodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composerImpl, layoutMeasurePolicyE2);
                    I.d_2.b0(t0.f_2.d, composerImpl, slotM2);
                    if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), Integer.valueOf(i11))) {
                        Y3.j_2.o(i11, composerImpl, i11, composeNodeKey);
                    }
                    I.d_2.b0(t0.f_2.c, composerImpl, modifierD2);
                    Orbit.INSTANCE.getClass();
                    // The error message is shown in the live colour.
                    ThemeKt.styledText(str, 18, Orbit.liveColor, false, null, 3, composerImpl, 197040, 24);
                    composerImpl.p(true);
                }
                composerImpl.p(false);
                // Caption box drawn on a translucent background with the same shape as the
                // full-screen layer.
                U.o_2 modifierI = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.h(eVar.a(U.b_2.l), 18), canvas.I_2.d(2852126720L), shape), 10, 4);
                r0.F_2 layoutMeasurePolicyE3 = androidx.compose.foundation.layout.b_2.e(alignment, false);
                int i12 = composerImpl.P;
                I.k0_2 slotM3 = composerImpl.m();
                U.o_2 modifierD3 = U.a_2.d(modifierI, composerImpl);
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(layoutNodeFactory);
                } else {
                    composerImpl.h0();
                }
                I.d_2.b0(t0.f_2.e_2, composerImpl, layoutMeasurePolicyE3);
                I.d_2.b0(t0.f_2.d, composerImpl, slotM3);
                if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), Integer.valueOf(i12))) {
                    Y3.j_2.o(i12, composerImpl, i12, composeNodeKey);
                }
                I.d_2.b0(t0.f_2.c, composerImpl, modifierD3);
                Orbit.INSTANCE.getClass();
                ThemeKt.styledText("Trailer · BACK to close", 12, Orbit.getTheme().secondaryText, false, null, 0, composerImpl, 54, 56);
                composerImpl.p(true);
                // Closes the caption box first, then the full-screen box opened at the start of
                // this branch.
                composerImpl.p(true);
                break;
            }
        }
        return K3.o_2.a;
    }
}
