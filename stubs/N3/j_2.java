// Stands in for kotlin.Result.Failure (minified; every readable Failure label is one of these).
package N3;

import java.io.Serializable;

public final class j_2 implements Serializable, Failure, core.Failure, result.Failure, K3.j_2 {
    public final Throwable j;

    public j_2(Throwable exception) {
        this.j = exception;
    }

    /** The exception of a failed result value, ours or the library's; null for a success. */
    public static Throwable of(Object value) {
        if (value instanceof j_2) {
            return ((j_2) value).j;
        }
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    public boolean equals(Object other) {
        return other instanceof j_2 && java.util.Objects.equals(j, ((j_2) other).j);
    }

    public int hashCode() {
        return j.hashCode();
    }

    public String toString() {
        return "Failure(" + j + ")";
    }
}
