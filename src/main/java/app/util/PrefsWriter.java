/*
 * An R8 outline class under the renamer's name app.util.PrefsWriter: one-line preference writes,
 * one-pair JSON objects, the steps of a data class's hashCode, and string wrapping; the members
 * are those of outline.Outlined, shared by every outline alias.
 */
package app.util;

public final class PrefsWriter extends outline.Outlined {
    private PrefsWriter() {
    }
}
