// Stand-in for androidx.compose.ui.ComposedModifierKt (materialize) under the renamer's readable name layoutui.ModifierMaterializer.
package layoutui;

public final class ModifierMaterializer {
    public static U.Modifier materialize(U.o_2 modifier, androidx.compose.runtime.ComposerImpl composer) {
        return U.a_2.d(modifier, composer);
    }

    private ModifierMaterializer() {
    }
}
