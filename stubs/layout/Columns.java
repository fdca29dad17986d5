// Stand-in for androidx.compose.foundation.layout.ColumnKt under the renamer's readable name layout.Columns.
package layout;

public final class Columns {
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy measurePolicy(u.b_2 arrangement, U.e alignment,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        return u.q_2.a(arrangement, alignment, composer, changed);
    }

    private Columns() {
    }
}
