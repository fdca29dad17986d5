// Stands in for an R8 outline class (renamer's name app.util.IntMix): the members of outline.Outlined.
package app.util;

public final class IntMix extends outline.Outlined {
    private IntMix() {
    }
}
