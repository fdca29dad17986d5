// Stands in for an R8 outline class (renamer's name mix.IntMix): the members of outline.Outlined.
package mix;

public final class IntMix extends outline.Outlined {
    private IntMix() {
    }
}
