/*
 * Draws one heading inside a lazy list item scope, showing the captured label at size 18 in
 * Orbit's primary colour. The two variants are identical except for the spacing value given to the
 * modifier: 8 for variant 0 and 12 for any other variant. Both branches skip drawing under the
 * same change-bit test.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemTitleContent implements Function3 {
    /**
     * Any value other than 0 selects the branch with 12.
     */
    public final int variant;
    public final String $label;

    public ItemTitleContent(int variant, String label) {
        this.variant = variant;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    v.c_2 item = (v.c_2) itemArg;
                    ComposerImpl composerImpl = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // When bits 0x11 of changed equal 16 and composerImpl.C() is true, P() runs
                    // instead of SizedText, so the label is not drawn again.
                    if ((changed & 0x11) == 16 && composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        Orbit.INSTANCE.getClass();
                        long jPrimaryColor = Orbit.primaryColor();
                        // The 8 is the second argument of a_2.m with 13 as the last; the other
                        // branch uses the same call shape with 12.
                        U.o_2 modifierM = androidx.compose.foundation.layout.a_2.m(U.l_2.a, 0.0F, 8, 0.0F, 0.0F, 13);
                        ThemeKt.SizedText($label, 18, jPrimaryColor, true, modifierM, 0, composerImpl, 27696, 32);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    v.c_2 item = (v.c_2) itemArg;
                    ComposerImpl composerImpl = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((changed & 0x11) == 16 && composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        Orbit.INSTANCE.getClass();
                        long jPrimaryColor = Orbit.primaryColor();
                        U.o_2 modifierM2 = androidx.compose.foundation.layout.a_2.m(U.l_2.a, 0.0F, 12, 0.0F, 0.0F,
                                13);
                        ThemeKt.SizedText($label, 18, jPrimaryColor, true, modifierM2, 0, composerImpl, 27696, 32);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
