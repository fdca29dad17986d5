// Stands in for R8-merged Compose helpers under the readable name helpers.ShapeHelper: KeyEventType's equals.
package helpers;

public final class ShapeHelper {
    private ShapeHelper() {
    }

    /** KeyEventType equality: the event's type (1 KeyUp, 2 KeyDown) against the wanted one. */
    public static boolean matches(int type, int other) {
        return type == other;
    }
}
