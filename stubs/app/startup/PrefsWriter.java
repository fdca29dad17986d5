// Stands in for an R8 outline class (renamer's name app.startup.PrefsWriter): the members of outline.Outlined.
package app.startup;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }
}
