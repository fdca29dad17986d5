// Stand-in for androidx.compose.ui.node.NodeCoordinator (nothing is measured or placed: a node's layout handle).
package androidx.compose.ui.node;

public class NodeCoordinator {
}
