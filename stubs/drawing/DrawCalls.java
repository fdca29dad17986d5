// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the renamer's readable name (nothing is drawn).
package drawing;

public interface DrawCalls {
    /** size (packed width and height). */
    long size();

    /** drawRoundRect(color, topLeft, size, cornerRadius, style). */
    static void roundRect(Object scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {
    }
}
