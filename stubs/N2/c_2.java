// Stand-in for androidx.tv.material3.ClickableSurfaceBorder.
package N2;

/**
 * Holds no pressed or disabled borders.
 */
public final class c_2 {
    public final b_2 a;
    public final b_2 b;

    public c_2(b_2 border, b_2 focusedBorder) {
        this.a = border;
        this.b = focusedBorder;
    }
}
