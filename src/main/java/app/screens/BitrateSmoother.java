/*
 * Composable content blocks that capture three values, chosen by variant. Variant 5: the face of a
 * tab button (TabContentRenderer): its label, marked while the selected state holds its key.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class BitrateSmoother implements b4.f_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int variant;

    public BitrateSmoother(Object first, Object second, Object third, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        switch (variant) {
            case 5: {
                String label = (String) first;
                boolean selected = c4.k_2.a(((I.Z_2) third).getValue(), second);
                U.Ui.leaf((ComposerImpl) composer, "Text", null, selected ? label + " \u2022" : label);
                return N3.p_2.a;
            }
            default:
                throw new IllegalStateException("BitrateSmoother variant " + variant);
        }
    }
}
