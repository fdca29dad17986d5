// Stand-in for androidx.tv.material3.Border (border stroke and shape; nothing is drawn).
package N2;

public class b_2 {
    /** Border.None. */
    public static final b_2 d = new b_2(null, null);

    public final Object a;
    public final Object b;

    public b_2(Object border, Object shape) {
        this.a = border;
        this.b = shape;
    }
}
