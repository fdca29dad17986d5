// Stands in for an R8 outline class (renamer's name app.common.PrefsWriter): the members of outline.Outlined.
package app.common;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }
}
