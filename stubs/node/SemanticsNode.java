// Stands in for a type of androidx.compose.ui.node (readable name: SemanticsNode).
package node;

public interface SemanticsNode {
}
