// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (nothing is drawn: no draw block runs) under the renamer's readable name drawing.DrawScope.
package drawing;

public interface DrawScope {
    long getSize();

    float toPx(float dp);

    /** drawLine(color, start, end, strokeWidth, pathEffect). */
    static void drawLine(Object scope, long color, long start, long end, float strokeWidth, Object pathEffect, int mask) {
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
    static void drawRoundRect(Object scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }

    /** drawRect(brush, topLeft, size, alpha, style). */
    static void drawRect(Object scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
