// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion (readable name).
package node;

public final class NodeOps extends t0.g {
}
