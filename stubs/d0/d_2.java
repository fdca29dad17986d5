// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (nothing is drawn: no draw block runs).
package d0;

public interface d_2 {
    /** size. */
    long a();

    /** toPx(dp). */
    float P(float dp);

    /** drawLine. */
    static void p(d_2 scope, long color, long start, long end, int mask) {
    }

    /** drawRect(brush). */
    static void y(d_2 scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
