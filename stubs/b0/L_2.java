// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (nothing is drawn).
package b0;

public interface L_2 {
}
