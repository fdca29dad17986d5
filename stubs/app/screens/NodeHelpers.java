// Stands in for an R8 outline class (renamer's name app.screens.NodeHelpers): the members of outline.Outlined.
package app.screens;

public final class NodeHelpers extends outline.Outlined {
    private NodeHelpers() {
    }
}
