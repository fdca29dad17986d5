// Stands in for androidx.compose.ui.node.ComposeUiNode.Companion under the readable name app.compose.node.ComposeNodeCompanion.
package app.compose.node;

public final class ComposeNodeCompanion extends t0.g {
}
