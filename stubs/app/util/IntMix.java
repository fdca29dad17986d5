// Stands in for compiler-generated hash helpers (R8 merged, here named IntMix): the int steps of a data class hashCode.
package app.util;

import java.util.Objects;

public final class IntMix {
    private IntMix() {
    }

    // (acc + value) * multiplier: the hash of an int is the int.
    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int hashWithInt(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }

    public static int mix(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }

    public static int mixIntHash(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }

    public static int hashOf(Object value) {
        return Objects.hashCode(value);
    }
}
