/*
 * Replays a ThemeKt.drawLabel call with the stored text, color and line limit. invoke sets bit 0
 * of the style value, passes it through I.d_2.f0 as the flags argument, and returns the unit
 * value.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

public final class TextContent implements X3.e {
    public final String text;
    public final long color;
    public final int style;
    public final int maxLines;

    /**
     * The parameters come in the order style, maxLines, color, text, which differs from the field
     * order, so callers must follow it.
     */
    public TextContent(int i, int i2, long j, String str) {
        this.text = str;
        this.color = j;
        this.style = i;
        this.maxLines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        K3.o_2 unit = K3.o_2.a;
        int changedFlags = I.d_2.f0(this.style | 1);
        long j = this.color;
        int i = this.maxLines;
        ThemeKt.drawLabel(this.text, j, composer, changedFlags, i);
        return unit;
    }
}
