// Stands in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy) under the readable name app.compose.layout.RowMeasureHelper.
package app.compose.layout;

public final class RowMeasureHelper {
    private RowMeasureHelper() {
    }

    public static androidx.compose.foundation.layout.RowMeasurePolicy rowMeasurePolicy(u.O_2 arrangement, U.f_2 alignment,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        return u.M_2.b(arrangement, alignment, composer, changed);
    }
}
