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

    /** drawLine. */
    static void p(d_2 scope, long color, long start, long end, int mask) {
    }

    /** drawRect(brush). */
    static void y(d_2 scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
