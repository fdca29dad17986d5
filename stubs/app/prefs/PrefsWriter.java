// Stands in for an R8 outline class (renamer's name app.prefs.PrefsWriter): the members of outline.Outlined.
package app.prefs;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }
}
