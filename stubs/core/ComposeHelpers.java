// Stands in for an R8 outline class (renamer's name core.ComposeHelpers): the members of outline.Outlined.
package core;

public final class ComposeHelpers extends outline.Outlined {
    private ComposeHelpers() {
    }
}
