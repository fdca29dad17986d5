// Stands in for statics that R8 merged from kotlin-stdlib (setOf, lazy, error, thread, set plus/minus,
// intersect, findNext), two Compose value packings and two Compose node-stack steps; each hands on to kotlin-stdlib where it has one.
package O3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class I_2 {
    /** Compose stand-in (R8 placed it here): pop the last modifier node of a node stack (null when none). */
    public static U.n_2 i(K.d_2 stack) {
        return stack == null || stack.l == 0 ? null : (U.n_2) stack.n(stack.l - 1);
    }

    /** Compose stand-in: push the child modifier nodes of root's layout node (this stand-in keeps no node chains). */
    public static void e(K.d_2 stack, U.n_2 root) {
    }

    @SafeVarargs
    public static <T> Set<T> a0(T... elements) {
        return ArraysKt.toSet(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> G(T... elements) {
        return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(ArraysKt.asList(elements));
    }

    public static N3.m_2 F(Function0 initializer) {
        return new N3.m_2(initializer);
    }

    public static N3.m_2 E(N3.LazyThreadSafetyMode mode, Function0 initializer) {
        return new N3.m_2(initializer);
    }

    public static Void i0(Object message) {
        throw new IllegalStateException(message.toString());
    }

    public static Thread g0(String name, Function0 block) {
        Thread thread = new Thread(() -> block.invoke());
        thread.setName(name);
        thread.start();
        return thread;
    }

    public static <T> LinkedHashSet<T> M(Set<? extends T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    public static <T> LinkedHashSet<T> I(Set<? extends T> set, T element) {
        return new LinkedHashSet<>(kotlin.collections.SetsKt.minus(set, element));
    }

    public static <T> LinkedHashSet<T> L(Iterable<? extends T> items, Iterable<? extends T> other) {
        LinkedHashSet<T> result = new LinkedHashSet<>();
        CollectionsKt.addAll(result, items);
        result.retainAll(other instanceof Collection ? (Collection<?>) other : CollectionsKt.toList(other));
        return result;
    }

    public static k4.e g(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new k4.e(matcher, input) : null;
    }

    /** IntOffset(x, y) packed as Compose packs it. */
    public static long b(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** Two floats packed as Compose packs Size and Offset. */
    public static long a(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /** Okio's buffer(source), as the okio stand-in H4.B_2 wraps it. */
    public static H4.B_2 m(okio.Source source) {
        return new H4.B_2(okio.Okio.buffer(source));
    }

    /** rememberScrollState: the stand-in composition does not scroll, so the state is a remembered marker. */
    public static Object P(androidx.compose.runtime.ComposerImpl composer) {
        Object state = composer.L();
        if (state == I.l_2.a) {
            state = new Object();
            composer.e0(state);
        }
        return state;
    }

    /** Modifier.verticalScroll(state): nothing scrolls in the stand-in, so the modifier is unchanged. */
    public static U.o_2 l0(U.o_2 modifier, Object scrollState) {
        return modifier;
    }
}
