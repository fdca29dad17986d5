// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under the renamer's readable name.
package graphics;

public interface GraphicsLayerScope {
    void setAlpha(float alpha);
}
