// Stands in for androidx.compose.ui.node.ComposeUiNode (readable name).
package node;

public interface UiNode {
    t0.g Companion = t0.g.INSTANCE;
    t0.g companion = t0.g.INSTANCE;
}
