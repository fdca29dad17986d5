// Stand-in for androidx.compose.foundation.layout.RowKt: rowMeasurePolicy.
package u;

import androidx.compose.foundation.layout.RowMeasurePolicy;

public final class M_2 {
    private M_2() {
    }

    /**
     * Ignores composer and changed and builds a new policy each call, where Compose remembers it.
     */
    public static RowMeasurePolicy b(O_2 arrangement, U.f_2 alignment, androidx.compose.runtime.ComposerImpl composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
