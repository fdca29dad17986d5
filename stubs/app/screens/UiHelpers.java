// Stands in for an R8 outline class (renamer's name app.screens.UiHelpers): the members of ComposeUtils and outline.Outlined.
package app.screens;

public final class UiHelpers extends ComposeUtils {
    private UiHelpers() {
    }
}
