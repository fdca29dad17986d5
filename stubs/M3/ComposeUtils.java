// Stands in for an R8 outline class (renamer's name M3.ComposeUtils): the members of outline.Outlined.
package M3;

public final class ComposeUtils extends outline.Outlined {
    private ComposeUtils() {
    }
}
