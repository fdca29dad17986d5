// Stands in for an R8 outline class (renamer's name app.hashing.IntMix): the members of outline.Outlined.
package app.hashing;

public final class IntMix extends outline.Outlined {
    private IntMix() {
    }
}
