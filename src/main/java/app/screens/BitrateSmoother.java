/*
 * Composable content blocks that capture three values, chosen by variant. Variant 5: the face of a
 * tab button (TabContentRenderer): its label, marked while the selected state holds its key.
 * Variant 6: the body of a home-layout preview (SettingsKt.themeCard): the preset's name, preview
 * caption and note, a button that picks it and one that closes the preview.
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
            case 6: {
                ComposerImpl c = (ComposerImpl) composer;
                for (Object item : SettingsKt.themePresets) {
                    ThemePreset preset = (ThemePreset) item;
                    if (!preset.key.equals(first)) continue;
                    U.Ui.leaf(c, "Text", null, preset.label);
                    U.Ui.leaf(c, "Text", null, preset.caption);
                    U.Ui.leaf(c, "Text", null, preset.note);
                    U.Ui.leaf(c, "Button", androidx.compose.foundation.a_2.e(U.l_2.a, null, (kotlin.jvm.functions.Function0) third, null),
                            "Use " + preset.label);
                }
                U.Ui.leaf(c, "Button", androidx.compose.foundation.a_2.e(U.l_2.a, null, (kotlin.jvm.functions.Function0) second, null),
                        "Close");
                return N3.p_2.a;
            }
            default:
                throw new IllegalStateException("BitrateSmoother variant " + variant);
        }
    }
}
