// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion (its setters) under the readable name app.compose.node.ComposeNodeOps.
package app.compose.node;

public final class ComposeNodeOps extends t0.g {
}
