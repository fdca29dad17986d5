// Stands in for an R8 outline class (renamer's name app.common.IntMix): the members of outline.Outlined.
package app.common;

public final class IntMix extends outline.Outlined {
    private IntMix() {
    }
}
