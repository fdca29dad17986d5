// Stand-in for androidx.compose.foundation.layout.Arrangement: children are not placed, so each names itself.
package u;

public final class i_2 {
    public static final f_2 a = new f_2("Start");
    public static final f_2 b = new f_2("Top");
    public static final f_2 c = new f_2("Center");

    private i_2() {
    }

    /** spacedBy(space). */
    public static f_2 g(float space) {
        return new f_2("spacedBy(" + space + ")");
    }

    /** spacedBy(space, CenterHorizontally). */
    public static O_2 h(float space) {
        return new f_2("spacedBy(" + space + ", Center)");
    }
}
