// Stands in for a type of androidx.compose.ui.node (readable name: DrawNode).
package node;

public interface DrawNode {
    /** draw(): nothing is drawn, so the stand-in never calls it. */
    default void draw(androidx.compose.ui.node.LayoutNodeDrawScope scope) {
    }
}
