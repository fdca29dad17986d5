// Stand-in for androidx.compose.ui.graphics.RectangleShape under the renamer's readable name graphics.Shapes.
package graphics;

public final class Shapes {
    public static final b0.Shape RECTANGLE = b0.J_2.a;
    public static final b0.Shape rect = b0.J_2.a;
    public static final b0.Shape rectangle = b0.J_2.a;

    private Shapes() {
    }
}
