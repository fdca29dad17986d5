// Stands in for a type of androidx.compose.ui.node (readable name: NodeFactory).
package node;

public interface NodeFactory {
}
