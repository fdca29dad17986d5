// Stands in for compiler-generated Compose helpers (R8 outline, here named NodeHelpers): the composite key hash step.
package app.screens;

public final class NodeHelpers extends outline.Outlined {
    private NodeHelpers() {
    }
}
