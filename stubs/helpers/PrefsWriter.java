// Stands in for an R8 outline class (renamer's name helpers.PrefsWriter): the members of outline.Outlined.
package helpers;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }
}
