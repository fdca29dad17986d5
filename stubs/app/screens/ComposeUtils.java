// Stands in for an R8 outline class (renamer's name app.screens.ComposeUtils): the members of outline.Outlined.
package app.screens;

public final class ComposeUtils extends outline.Outlined {
    private ComposeUtils() {
    }
}
