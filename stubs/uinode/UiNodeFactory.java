// Stands in for androidx.compose.ui.node.ComposeUiNode (readable name).
package uinode;

public interface UiNodeFactory {
    t0.g companion = t0.g.INSTANCE;
}
