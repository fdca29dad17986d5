// Stands in for a type of androidx.compose.ui.node (readable name: LayoutNodeFactory).
package node;

public interface LayoutNodeFactory {
}
