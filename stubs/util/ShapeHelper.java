// Stand-in for R8-merged Compose helpers under the readable name util.ShapeHelper: KeyEventType's equals (as e4.a_2.u has it).
package util;

public final class ShapeHelper {
    private ShapeHelper() {
    }

    /** KeyEventType equality: the event's type (1 KeyUp, 2 KeyDown) against the wanted one. */
    public static boolean hasModifier(int type, int other) {
        return type == other;
    }
}
