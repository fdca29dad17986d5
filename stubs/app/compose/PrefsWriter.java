// Stands in for an R8 outline class (renamer's name app.compose.PrefsWriter): the members of outline.Outlined.
package app.compose;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }
}
