// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (nothing is drawn).
package b0;

public interface L_2 extends graphics.GraphicsLayerScope {
    /** alpha. */
    void c(float alpha);

    /** scaleX. */
    void h(float scale);

    /** scaleY. */
    void i(float scale);
}
