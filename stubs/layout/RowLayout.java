// Stand-in for androidx.compose.foundation.layout.RowKt under the renamer's readable name layout.RowLayout.
package layout;

public final class RowLayout {
    public static androidx.compose.foundation.layout.RowMeasurePolicy rowMeasurePolicy(u.O_2 arrangement, U.f_2 alignment,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        return u.M_2.b(arrangement, alignment, composer, changed);
    }

    private RowLayout() {
    }
}
