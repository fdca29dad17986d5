// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize) under the renamer's readable name ui.ComposedModifiers.
package ui;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static U.Modifier materialize(U.o_2 modifier, androidx.compose.runtime.ComposerImpl composer) {
        return U.a_2.d(modifier, composer);
    }
}
