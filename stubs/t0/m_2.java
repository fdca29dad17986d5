// Stands in for androidx.compose.ui.node.GlobalPositionAwareModifierNode (minified t0.m_2): told its coordinates once positioned (nothing is placed here, so never).
package t0;

import androidx.compose.ui.node.NodeCoordinator;

public interface m_2 {
    /** onGloballyPositioned(coordinates). */
    void Q(NodeCoordinator coordinates);
}
