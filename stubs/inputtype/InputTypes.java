// Stands in for R8-merged Compose helpers under the readable name inputtype.InputTypes: KeyEventType's equals.
package inputtype;

public final class InputTypes {
    private InputTypes() {
    }

    /** KeyEventType equality: the event's type (1 KeyUp, 2 KeyDown) against the wanted one. */
    public static boolean matches(int type, int other) {
        return type == other;
    }
}
