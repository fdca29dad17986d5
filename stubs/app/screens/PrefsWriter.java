// Stands in for an R8 outline class (renamer's name app.screens.PrefsWriter): the members of outline.Outlined.
package app.screens;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }
}
