// Stands in for compiler-generated Compose helpers (R8 outline, here named PureMath): the composite key hash step.
package app.screens;

public final class PureMath extends outline.Outlined {
    private PureMath() {
    }
}
