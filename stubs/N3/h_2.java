// Stands in for kotlin.Pair (minified; first is j, second is k).
package N3;

import java.io.Serializable;
import java.util.Objects;

public class h_2 implements Serializable {
    public final Object j;
    public final Object k;

    public h_2(Object first, Object second) {
        this.j = first;
        this.k = second;
    }

    public boolean equals(Object other) {
        return other instanceof h_2 && Objects.equals(j, ((h_2) other).j) && Objects.equals(k, ((h_2) other).k);
    }

    public int hashCode() {
        return Objects.hashCode(j) * 31 + Objects.hashCode(k);
    }

    public String toString() {
        return "(" + j + ", " + k + ")";
    }
}
