// Stands in for androidx.compose.ui.node.ComposeUiNode (minified); i is its Companion.
package t0;

public interface h_2 {
    g i = g.INSTANCE;
}
