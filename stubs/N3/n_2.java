// Stands in for kotlin.Triple (minified; first, second, third are j, k, l).
package N3;

import java.io.Serializable;
import java.util.Objects;

public class n_2 implements Serializable {
    public final Object j;
    public final Object k;
    public final Object l;

    public n_2(Object first, Object second, Object third) {
        this.j = first;
        this.k = second;
        this.l = third;
    }

    public boolean equals(Object other) {
        return other instanceof n_2 && Objects.equals(j, ((n_2) other).j) && Objects.equals(k, ((n_2) other).k)
            && Objects.equals(l, ((n_2) other).l);
    }

    public int hashCode() {
        return (Objects.hashCode(j) * 31 + Objects.hashCode(k)) * 31 + Objects.hashCode(l);
    }

    public String toString() {
        return "(" + j + ", " + k + ", " + l + ")";
    }
}
