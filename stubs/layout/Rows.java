// Stand-in for androidx.compose.foundation.layout.RowKt under the renamer's readable name layout.Rows.
package layout;

public final class Rows {
    public static androidx.compose.foundation.layout.RowMeasurePolicy measurePolicy(u.O_2 arrangement, U.f_2 alignment,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        return u.M_2.b(arrangement, alignment, composer, changed);
    }

    private Rows() {
    }
}
