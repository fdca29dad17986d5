// Stand-in for androidx.compose.ui.graphics.drawscope.Fill.
package d0;

public final class g {
    public static final g a = new g();

    private g() {
    }
}
