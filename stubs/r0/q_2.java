// Stands in for androidx.compose.ui.layout.LayoutCoordinates (minified r0.q_2).
package r0;

public interface q_2 {
    /** isAttached. */
    boolean o();

    /** transformToScreen(matrix). */
    void q(float[] matrix);
}
