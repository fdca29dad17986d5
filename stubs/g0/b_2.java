// Stand-in for androidx.compose.ui.graphics.painter.Painter (nothing is drawn; a resource painter keeps its id).
package g0;

public class b_2 {
    public final int a;

    public b_2() {
        this(0);
    }

    public b_2(int resourceId) {
        this.a = resourceId;
    }
}
