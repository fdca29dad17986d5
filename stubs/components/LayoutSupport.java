// Stands in for an R8 outline class (renamer's name components.LayoutSupport): the members of outline.Outlined.
package components;

public final class LayoutSupport extends outline.Outlined {
    private LayoutSupport() {
    }
}
