// Stand-in for androidx.compose.foundation.layout.ColumnKt: columnMeasurePolicy.
package u;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;

public final class q_2 {
    private q_2() {
    }

    /**
     * Ignores composer and changed and builds a new policy each call, where Compose remembers it.
     */
    public static ColumnMeasurePolicy a(b_2 arrangement, U.e alignment, androidx.compose.runtime.ComposerImpl composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
