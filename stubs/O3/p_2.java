// Stands in for kotlin.collections.CollectionsKt's list builders (minified; each hands on to kotlin-stdlib).
package O3;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class p_2 extends q_2 {
    @SafeVarargs
    public static <T> List<T> Q(T... elements) {
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> java.util.ArrayList<T> R(T... elements) {
        java.util.ArrayList<T> result = new java.util.ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    public static <T> List<T> S(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static h4.d_2 O(Collection<?> items) {
        return new h4.d_2(0, items.size() - 1, 1);
    }

    public static int P(List<?> items) {
        return items.size() - 1;
    }

    public static void W() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void X() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
