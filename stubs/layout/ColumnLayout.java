// Stand-in for androidx.compose.foundation.layout.ColumnKt under the renamer's readable name layout.ColumnLayout.
package layout;

public final class ColumnLayout {
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy(u.b_2 arrangement, U.e alignment,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        return u.q_2.a(arrangement, alignment, composer, changed);
    }

    private ColumnLayout() {
    }
}
