// Stands in for kotlin.Result (minified; boxed value j, statics on the unboxed value).
package N3;

import java.io.Serializable;

public class k_2 implements Serializable {
    public final Object j;

    public k_2(Object value) {
        this.j = value;
    }

    public static Throwable a(Object value) {
        return j_2.of(value);
    }

    public static boolean b(Object value) {
        return j_2.of(value) != null;
    }

    public static Throwable exceptionOrNull(Object value) {
        return a(value);
    }

    public String toString() {
        return j instanceof j_2 ? j.toString() : "Success(" + j + ")";
    }
}
