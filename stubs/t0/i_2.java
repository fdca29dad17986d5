// Stands in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode (minified t0.i_2): a node that reads composition locals.
package t0;

public interface i_2 {
}
