// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (nothing is drawn: no draw block runs).
package d0;

public interface d_2 extends drawing.DrawCalls {
    /** size. */
    long a();

    /** toPx(dp). */
    float P(float dp);

    @Override
    default long size() {
        return a();
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
    static void S(d_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }

    /** drawPath(path, color, alpha, style, colorFilter, blendMode). */
    default void d0(b0.h_2 path, long color, float alpha, Object style, Object colorFilter, int blendMode) {
    }

    /** drawLine. */
    static void p(d_2 scope, long color, long start, long end, int mask) {
    }

    /** drawRect(brush). */
    static void y(d_2 scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
