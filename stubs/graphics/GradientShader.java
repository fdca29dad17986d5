// Stand-in for androidx.compose.ui.graphics.RadialGradient (a brush; nothing is drawn) under the renamer's readable name graphics.GradientShader.
package graphics;

public final class GradientShader {
    public final java.util.List colors;

    public GradientShader(java.util.List colors, long center, float radius, int tileMode) {
        this.colors = colors;
    }
}
