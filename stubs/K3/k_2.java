// Stands in for kotlin.Result (its exceptionOrNull) under map B's letter (K3.k_2).
package K3;

public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object value) {
        return N3.k_2.a(value);
    }
}
