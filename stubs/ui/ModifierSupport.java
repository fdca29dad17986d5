// Stand-in for androidx.compose.ui.ComposedModifierKt and Modifier.then under the renamer's readable name ui.ModifierSupport.
package ui;

public final class ModifierSupport {
    public static U.Modifier materialize(U.o_2 modifier, androidx.compose.runtime.ComposerImpl composer) {
        return U.a_2.d(modifier, composer);
    }

    public static U.Modifier chain(U.o_2 modifier, U.o_2 other) {
        return modifier.e(other);
    }

    private ModifierSupport() {
    }
}
