// Stands in for an R8 outline class (renamer's name hashing.ComposeHelpers): the members of outline.Outlined.
package hashing;

public final class ComposeHelpers extends outline.Outlined {
    private ComposeHelpers() {
    }
}
