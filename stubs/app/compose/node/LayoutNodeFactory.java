// Stands in for the node constructor type of androidx.compose.ui.node (readable name app.compose.node.LayoutNodeFactory).
package app.compose.node;

public interface LayoutNodeFactory {
}
