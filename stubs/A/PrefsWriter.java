// Stands in for an R8 outline class (renamer's name A.PrefsWriter): the members of outline.Outlined.
package A;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }
}
