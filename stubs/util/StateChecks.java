// Stands in for media3's Assertions (readable label util.StateChecks): checkState hands on to the real one.
package util;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }
}
