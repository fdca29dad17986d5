// Stands in for an R8 outline class (renamer's name app.util.ComposeHelpers): the members of outline.Outlined.
package app.util;

public final class ComposeHelpers extends outline.Outlined {
    private ComposeHelpers() {
    }
}
