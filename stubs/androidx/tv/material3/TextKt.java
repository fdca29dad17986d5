// Stand-in for androidx.tv.material3.TextKt: Text is a node that shows its string.
package androidx.tv.material3;

import androidx.compose.runtime.ComposerImpl;

public final class TextKt {
    private TextKt() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style). */
    public static void b(String text, U.o_2 modifier, long color, long fontSize, Object fontStyle, H0.j_2 fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, ComposerImpl composer,
            int changed, int changed1, int defaults) {
        U.Ui.leaf(composer, "Text", modifier, text);
    }
}
