// Stands in for a type of androidx.compose.ui.node (readable name: NodeSetter).
package node;

public interface NodeSetter {
}
