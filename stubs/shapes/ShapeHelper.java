// Stand-in for outlined compose helpers under the renamer's readable name: Offset(x, y) and invalidateSemantics.
package shapes;

public final class ShapeHelper {
    private ShapeHelper() {
    }

    /** Offset(x, y). */
    public static long offset(float x, float y) {
        return e4.a_2.c(x, y);
    }

    /** invalidateSemantics(node): the print reads semantics afresh each time. */
    public static void invalidateSemantics(Object node) {
    }
}
