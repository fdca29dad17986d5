// Stands in for an R8 outline class (renamer's name helpers.ComposeHelpers): the members of outline.Outlined.
package helpers;

public final class ComposeHelpers extends outline.Outlined {
    private ComposeHelpers() {
    }
}
