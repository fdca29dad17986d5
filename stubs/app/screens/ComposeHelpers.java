// Stands in for an R8 outline class (renamer's name app.screens.ComposeHelpers): the members of outline.Outlined.
package app.screens;

public final class ComposeHelpers extends outline.Outlined {
    private ComposeHelpers() {
    }
}
