// Stands in for an R8 outline class (renamer's name util.IntMix): the members of outline.Outlined.
package util;

public final class IntMix extends outline.Outlined {
    private IntMix() {
    }
}
