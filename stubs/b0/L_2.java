// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (nothing is drawn).
package b0;

public interface L_2 {
    /** alpha. */
    void c(float alpha);

    /** scaleX. */
    void h(float scale);

    /** scaleY. */
    void i(float scale);
}
