// Stands in for kotlin.Triple (readable label).
package core;

import java.io.Serializable;
import java.util.Objects;

public class Pair2 implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Pair2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean equals(Object other) {
        return other instanceof Pair2 && Objects.equals(first, ((Pair2) other).first)
            && Objects.equals(second, ((Pair2) other).second) && Objects.equals(third, ((Pair2) other).third);
    }

    public int hashCode() {
        return (Objects.hashCode(first) * 31 + Objects.hashCode(second)) * 31 + Objects.hashCode(third);
    }

    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
