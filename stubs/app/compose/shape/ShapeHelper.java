// Stand-in for KeyEventType.equals-impl0 under the renamer's readable name app.compose.shape.ShapeHelper.
package app.compose.shape;

public final class ShapeHelper {
    /** Whether value holds all of bits (for a key event type: whether it is that type). */
    public static boolean hasBits(int value, int bits) {
        return (value & bits) == bits;
    }

    private ShapeHelper() {
    }
}
