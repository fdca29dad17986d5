// Stands in for an R8 outline class (renamer's name prefs.PrefsWriter): the members of outline.Outlined.
package prefs;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }
}
