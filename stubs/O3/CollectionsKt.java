// Stands in for kotlin.collections' top-level functions under their own names (readable label; the other
// collection labels extend it).
package O3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class CollectionsKt extends o_2 {
    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return Y(items, fallback);
    }

    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return Y(items, fallback);
    }

    public static int mapCapacity(int expectedSize) {
        return D_2.K(expectedSize);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Q(elements);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... elements) {
        return Q(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOfNotNull(T... elements) {
        return R(elements);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return I_2.a0(elements);
    }

    public static int lastIndex(List<?> items) {
        return P(items);
    }

    public static void throwIndexOverflow() {
        X();
    }

    public static void throwCountOverflow() {
        W();
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return C0(items, n);
    }

    public static <T> List<T> drop(Iterable<? extends T> items, int n) {
        return k0(items, n);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return o0(items);
    }

    public static <T> T getOrNull(int index, List<? extends T> items) {
        return p0(index, items);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> items, T element) {
        return x0(items, element);
    }

    public static n_2 asSequence(Iterable<?> items) {
        return h0(items);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return s0(items, separator, prefix, postfix, transform, mask);
    }

    public static int sum(Iterable<Integer> items) {
        return B0(items);
    }

    public static N3.m_2 lazy(Function0 initializer) {
        return I_2.F(initializer);
    }

    public static Thread startThread(String name, Function0 block) {
        return I_2.g0(name, block);
    }

    public static long offsetOf(float x, float y) {
        return I_2.a(x, y);
    }

    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }

    public static Map toSingletonMap(Map<?, ?> map) {
        Map.Entry<?, ?> entry = map.entrySet().iterator().next();
        return java.util.Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
