// Stand-in for androidx.compose.foundation.layout ColumnKt, Spacer and FlowRow under the renamer's readable name layout.ColumnMeasureHelper.
package layout;

public final class ColumnMeasureHelper {
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy columnPolicy(u.b_2 arrangement, U.e alignment,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        return u.q_2.a(arrangement, alignment, composer, changed);
    }

    public static void spacer(U.o_2 modifier, androidx.compose.runtime.ComposerImpl composer) {
        u.a_2.c(modifier, composer);
    }

    public static void flowRow(U.o_2 modifier, u.O_2 horizontal, u.b_2 vertical, int maxItems, int maxLines, Object overflow,
            Object content, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        u.a_2.b(modifier, horizontal, vertical, maxItems, maxLines, overflow, content, composer, changed, defaults);
    }

    private ColumnMeasureHelper() {
    }
}
