// Stands in for a type of androidx.compose.ui.node (readable name: NodeConstructor).
package uinode;

public interface NodeConstructor {
}
