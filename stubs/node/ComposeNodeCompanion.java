// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion (readable name).
package node;

public final class ComposeNodeCompanion extends t0.g {
}
