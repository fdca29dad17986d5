// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize) under the renamer's readable name ui.ColumnHelper.
package ui;

public final class ColumnHelper {
    private ColumnHelper() {
    }

    public static U.Modifier materialize(U.o_2 modifier, androidx.compose.runtime.ComposerImpl composer) {
        return U.a_2.d(modifier, composer);
    }

    public static U.Modifier materializeModifier(U.o_2 modifier, androidx.compose.runtime.ComposerImpl composer) {
        return U.a_2.d(modifier, composer);
    }

    public static U.Modifier resolveModifier(U.o_2 modifier, androidx.compose.runtime.ComposerImpl composer) {
        return U.a_2.d(modifier, composer);
    }
}
