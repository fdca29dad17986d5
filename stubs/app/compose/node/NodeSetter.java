// Stands in for the node setter type of androidx.compose.ui.node (readable name app.compose.node.NodeSetter).
package app.compose.node;

public interface NodeSetter {
}
