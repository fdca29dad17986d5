// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion (readable name).
package node;

public final class LayoutNodeEntity extends t0.g {
}
