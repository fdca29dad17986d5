// Stands in for kotlin.Pair (minified; first is j, second is k; a()/c() and b()/d() read them).
package N3;

import java.io.Serializable;
import java.util.Objects;

public class h_2 implements Serializable {
    public final Object j;
    public final Object k;
    public final Object first;
    public final Object second;

    public h_2(Object first, Object second) {
        this.j = first;
        this.k = second;
        this.first = first;
        this.second = second;
    }

    public Object a() {
        return j;
    }

    public Object b() {
        return k;
    }

    public Object c() {
        return j;
    }

    public Object d() {
        return k;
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
