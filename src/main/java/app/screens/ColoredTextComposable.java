/*
 * Composable lambda that draws a label again by calling ThemeKt.showLabel with the stored text,
 * color and flags.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

public final class ColoredTextComposable implements b4.e {

    public final String text;

    public final long color;

    public final int changed;

    public final int defaults;

    /**
     * Argument order is changed, defaults, color, text, which differs from the field order.
     */
    public ColoredTextComposable(int changed, int defaults, long j_2, String text) {
        this.text = text;
        this.color = j_2;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // The stored change mask gets its low bit set before I.d_2.f0; the result goes to
        // showLabel together with the separate defaults mask.
        int updated = I.d_2.f0(this.changed | 1);
        ThemeKt.showLabel(this.text, this.color, composerImpl, updated, this.defaults);
        return N3.p_2.a;
    }
}
