// Stands in for androidx.compose.foundation.text.input.internal.CursorAnchorInfoApi33Helper (minified C.l_2): hands the editor bounds on to the platform builder.
package C;

import android.graphics.RectF;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public final class l_2 {
    private l_2() {
    }

    /** setEditorBoundsInfo(builder, bounds): the editor and handwriting bounds. */
    public static CursorAnchorInfo.Builder a(CursorAnchorInfo.Builder builder, a0.d_2 bounds) {
        RectF rect = new RectF(bounds.a_3, bounds.b, bounds.c, bounds.d);
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(rect).setHandwritingBounds(rect).build());
    }
}
