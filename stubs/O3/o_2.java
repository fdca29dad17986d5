// Stands in for kotlin.collections.CollectionsKt's Iterable/List functions (minified; each hands on to kotlin-stdlib).
package O3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class o_2 extends p_2 {
    public static <T> List<T> C0(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> List<T> D0(int n, List<? extends T> items) {
        return CollectionsKt.takeLast(items, n);
    }

    public static <T> List<T> k0(Iterable<? extends T> items, int n) {
        return CollectionsKt.drop(items, n);
    }

    /** joinToString; mask bits 1, 2 and 5 leave prefix, postfix and transform at their defaults. */
    public static String s0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Mask bit 1 is ignored, so separator stays as passed, where kotlin's joinToString$default
        // would put ", " instead.
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static <T> ArrayList<T> w0(Collection<? extends T> items, Iterable<? extends T> more) {
        ArrayList<T> result = new ArrayList<>(items);
        CollectionsKt.addAll(result, more);
        return result;
    }

    public static <T> ArrayList<T> x0(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items);
        result.add(element);
        return result;
    }

    public static <T> List<T> u0(Iterable<? extends T> items, T element) {
        return CollectionsKt.minus(items, element);
    }

    public static <T> List<T> v0(Iterable<? extends T> items, Iterable<? extends T> other) {
        return CollectionsKt.minus(items, other);
    }

    public static <T> List<T> A0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List z0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static <T> T o0(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T n0(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T m0(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> T t0(List<? extends T> items) {
        return CollectionsKt.last(items);
    }

    public static <T> T p0(int index, List<? extends T> items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static <T> List<T> j0(Iterable<? extends T> items) {
        return CollectionsKt.distinct(items);
    }

    public static <T> List<T> G0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> K0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> Set<T> J0(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static int B0(Iterable<Integer> items) {
        return CollectionsKt.sumOfInt(items);
    }

    public static n_2 h0(Iterable items) {
        return new n_2(items);
    }

    public static B_2 L0(Iterable items) {
        return new B_2(items);
    }
}
