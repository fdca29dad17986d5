// Stands in for an R8 outline class (renamer's name app.text.ComposeStrings): the members of outline.Outlined.
package app.text;

public final class ComposeStrings extends outline.Outlined {
    private ComposeStrings() {
    }
}
