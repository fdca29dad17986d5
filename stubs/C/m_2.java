// Stands in for androidx.compose.foundation.text.input.internal.CursorAnchorInfoApi34Helper (minified C.m_2): adds the bounds of the text lines that lie in the visible bounds.
package C;

import android.view.inputmethod.CursorAnchorInfo;

public final class m_2 {
    private m_2() {
    }

    /** addVisibleLineBounds(builder, layout, visibleBounds): a line is a run of characters on one row. */
    public static CursorAnchorInfo.Builder a(CursorAnchorInfo.Builder builder, C0.E_2 layout, a0.d_2 visible) {
        float[] v = layout.b.values;
        if (visible.a_3 >= visible.c || visible.b >= visible.d) return builder;
        for (int i = 0; i < v.length; ) {
            float left = v[i], top = v[i + 1], right = v[i + 2], bottom = v[i + 3];
            for (i += 4; i < v.length && v[i + 1] == top; i += 4) {
                left = Math.min(left, v[i]);
                right = Math.max(right, v[i + 2]);
                bottom = Math.max(bottom, v[i + 3]);
            }
            if (bottom > visible.b && top < visible.d) builder.addVisibleLineBounds(left, top, right, bottom);
        }
        return builder;
    }
}
