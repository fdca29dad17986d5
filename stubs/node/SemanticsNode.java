// Stands in for a type of androidx.compose.ui.node (readable name: SemanticsNode).
package node;

public interface SemanticsNode {
    /** applySemantics(): what the node adds to its semantics. */
    default void applySemantics(semantics.SemanticsReceiver scope) {
    }
}
