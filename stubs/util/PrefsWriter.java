// Stands in for an R8 outline class (renamer's name util.PrefsWriter): the members of outline.Outlined.
package util;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }
}
