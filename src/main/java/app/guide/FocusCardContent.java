/*
 * Supplies the inner content of a FocusCard as a three-argument composable callback, with kind
 * choosing one of two swatch layouts. Kind 0 draws a small padded, shaped box filled with the
 * stored color. Any other kind builds a box layout node step by step and fills it with the stored
 * color, or with the theme surface color plus a text label when that color is 0.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class FocusCardContent implements X3.f_2 {
    public final int kind;
    public final long color;

    public FocusCardContent(long j, int i) {
        this.kind = i;
        this.color = j;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                u.m_2 FocusCard = (u.m_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Y3.l_2.e(FocusCard, "$this$FocusCard");
                // Under the Compose changed-bits convention, a masked value of 16 means the
                // FocusCard receiver is unchanged, so when composer.B() also holds the body is
                // skipped and P() runs instead.
                if ((iIntValue & 17) != 16 || !composer.B()) {
                    U.o_2 modifier = U.l_2.a;
                    long j = this.color;
                    // The long color is narrowed to its low 32 bits before canvas.I_2.c turns it
                    // into the fill color.
                    androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.b(y4.d_2.o(androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.a_2.h(modifier,
                            4), 30), z.e.a), canvas.I_2.c((int) j), canvas.I_2.a), composer, 0);
                } else {
                    composer.P();
                }
                return K3.o_2.a;
            default:
                u.m_2 FocusCard2 = (u.m_2) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Y3.l_2.e(FocusCard2, "$this$FocusCard");
                if ((iIntValue2 & 17) != 16 || !composer2.B()) {
                    U.o_2 modifierN = y4.d_2.o(androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.a_2.h(U.l_2.a,
                            5), 30), z.e.a());
                    long j2 = this.color;
                    long jD;
                    // A zero color falls back to the theme's color and shows an "A" label
                    if (j2 == 0L) {
                        Orbit.INSTANCE.getClass();
                        jD = Orbit.getColors().surface;
                    } else {
                        jD = canvas.I_2.c((int) j2);
                    }
                    // jD already holds either the theme surface color or the converted stored
                    // color, so one background call covers both cases.
                    U.o_2 background = androidx.compose.foundation.a_2.b(modifierN, jD, canvas.I_2.a);
                    r0.F_2 policyE = androidx.compose.foundation.layout.b_2.e(U.b_2.n, false);
                    int i = composer2.P;
                    I.k0_2 composeSlotM = composer2.m();
                    U.o_2 modifierD = U.a_2.d(background, composer2);
                    t0.g.i.getClass();
                    t0.k_2 layoutNodeFactory = t0.f_2.b;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(layoutNodeFactory);
                    } else {
                        composer2.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composer2, policyE);
                    I.d_2.b0(t0.f_2.d, composer2, composeSlotM);
                    t0.e composeNodeKey = t0.f_2.f;
                    // The value i, read from composer2.P before the node starts, is written only
                    // when composer2.O is set or the slot's current value differs from i, so an
                    // unchanged value is not written again on each pass.
                    if (composer2.O || !Y3.l_2.a(composer2.K(), Integer.valueOf(i))) {
                        Y3.j_2.o(i, composer2, i, composeNodeKey);
                    }
                    I.d_2.b0(t0.f_2.c, composer2, modifierD);
                    composer2.U(488420950);
                    if (j2 == 0L) {
                        ThemeKt.styledText("A", 12, b0.t_2.b, true, null, 0, composer2, 3510, 48);
                    }
                    // p(false) balances U(488420950) and p(true) balances Y(), so the label call
                    // must stay between the opening and closing calls.
                    composer2.p(false);
                    composer2.p(true);
                } else {
                    composer2.P();
                }
                return K3.o_2.a;
        }
    }
}
