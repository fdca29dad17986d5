// Stands in for an R8 outline class (renamer's name shared.PrefsWriter): the members of outline.Outlined.
package shared;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }
}
