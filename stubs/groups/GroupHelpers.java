// Stands in for an R8 outline class (renamer's name groups.GroupHelpers): the members of outline.Outlined.
package groups;

public final class GroupHelpers extends outline.Outlined {
    private GroupHelpers() {
    }
}
