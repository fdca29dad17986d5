// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke.
package d0;

public final class h_2 {
    public final float a;

    /**
     * Keeps only width, unlike Compose's Stroke, which also keeps miter, cap, join and pathEffect.
     */
    public h_2(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        this.a = width;
    }
}
