// Stands in for a type of androidx.compose.ui.node (readable name: DrawNode).
package node;

public interface DrawNode {
}
