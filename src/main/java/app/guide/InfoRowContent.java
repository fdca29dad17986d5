/*
 * Emits one padded row: an optional leading text, a label, and an optional trailing count. A null
 * text or count leaves that piece out, and each of the two sits in its own conditional group
 * opened with U and a fixed key. The label is always drawn, and its colour and the fourth
 * styledText argument follow selected.
 */
package app.guide;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class InfoRowContent implements X3.f_2 {
    public final String text;

    public final long textColor;

    public final String label;

    public final boolean selected;

    public final Integer count;

    public InfoRowContent(String text, long textColor, String label, boolean selected, Integer count) {
        this.text = text;
        this.textColor = textColor;
        this.label = label;
        this.selected = selected;
        this.count = count;
    }

    @Override
    public final Object h(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int changedFlags = ((Number) changed).intValue();
        // Bits 0x11 of the changed mask equal to 16, together with composerImpl.B() returning
        // true, skip all emitting. Any other mask, such as 0x11, runs the row.
        if ((changedFlags & 0x11) == 16 && composerImpl.B()) {
            composerImpl.P();
        } else {
            U.l_2 modifierCompanion = U.l_2.a;
            // The value 10 is used both for the row's first padding argument and for the spacer
            // after the leading text. Changing it moves both.
            float horizontalPadding = 10;
            U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, horizontalPadding, 9);
            U.f_2 centerVertically = U.b_2.t;
            RowMeasurePolicy rowPolicy = u.z_2.a(u.h_2.a, centerVertically, composerImpl, 48);
            int keyHash = composerImpl.P;
            I.k0_2 localMap = composerImpl.m();
            U.o_2 rowModifier = U.a_2.d(paddedModifier, composerImpl);
            t0.k_2 nodeConstructor = t0.f_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeConstructor);
            } else {
                composerImpl.h0();
            }
            I.d_2.b0(t0.f_2.e_2, composerImpl, rowPolicy);
            I.d_2.b0(t0.f_2.d, composerImpl, localMap);
            t0.e setCompositeKeyHash = t0.f_2.f;
            // The key hash is written only when composerImpl.O is set or the stored value differs
            // from keyHash.
            if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), keyHash)) {
                Y3.j_2.o(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            I.d_2.b0(t0.f_2.c, composerImpl, rowModifier);
            String str = this.text;
            composerImpl.U(-1336498072);
            // When text is null, neither the text nor its spacer is emitted, so the label comes
            // first in the row.
            if (str != null) {
                ThemeKt.styledText(str, 16, this.textColor, false, null, 0, composerImpl, 48, 56);
                u.a_2.b(androidx.compose.foundation.layout.g.k(modifierCompanion, horizontalPadding), composerImpl);
            }
            composerImpl.p(false);
            boolean isSelected = this.selected;
            // Selected rows use b0.t_2.c and pass true as the fourth styledText argument.
            // Unselected rows use Orbit.alertColor and pass false. In both cases u.A_2.d() is the
            // label's modifier.
            ThemeKt.styledText(this.label, 15, isSelected ? b0.t_2.c : Orbit.alertColor, isSelected, u.A_2.d(), 0, composerImpl, 48, 32);
            composerImpl.U(-1336491435);
            Integer num = this.count;
            // A count of 12 is drawn as '12' in the muted colour at size 12. A null count emits
            // nothing after the label.
            if (num != null) {
                ThemeKt.styledText(num.toString(), 12, Orbit.colors().muted, false, null, 0, composerImpl, 48, 56);
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        return K3.o_2.a;
    }
}
