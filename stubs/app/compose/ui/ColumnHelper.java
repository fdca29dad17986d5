// Stands in for androidx.compose.ui.ComposedModifierKt (materialize) under the readable name app.compose.ui.ColumnHelper.
package app.compose.ui;

public final class ColumnHelper {
    private ColumnHelper() {
    }

    public static U.Modifier materialize(U.o_2 modifier, androidx.compose.runtime.ComposerImpl composer) {
        return U.a_2.d(modifier, composer);
    }
}
