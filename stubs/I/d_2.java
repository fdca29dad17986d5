// Stands in for androidx.compose.runtime's top-level functions (minified, merged): state factories, effects, Updater.set.
package I;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Effects;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy). */
    public static g0_2 P(Object value, Object policy) {
        return new g0_2(value, policy);
    }

    /** mutableIntStateOf. */
    public static SnapshotMutableIntStateImpl N(int value) {
        return new SnapshotMutableIntStateImpl(value);
    }

    /** mutableLongStateOf. */
    public static SnapshotMutableLongStateImpl O(long value) {
        return new SnapshotMutableLongStateImpl(value);
    }

    /** Updater.set: applies setter with value to the node being emitted. */
    public static void b0(ComposerImpl composer, Object setter, Object value) {
        composer.apply(setter, value);
    }

    /** updateChangedFlags. */
    public static int f0(int flags) {
        return flags;
    }

    /** LaunchedEffect(key, block). */
    public static void e(ComposerImpl composer, Object block, Object key) {
        Effects.launchedEffect(composer, block, key);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void f(Object key1, Object key2, Object block, ComposerImpl composer) {
        Effects.launchedEffect(composer, block, key1, key2);
    }

    /** LaunchedEffect(vararg keys, block). */
    public static void h(Object[] keys, Object block, ComposerImpl composer) {
        Effects.launchedEffect(composer, block, keys);
    }

    /** DisposableEffect(key, effect). */
    public static void c(Object key, Object effect, ComposerImpl composer) {
        Effects.disposableEffect(composer, effect, key);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void d(Object key1, Object key2, Object effect, ComposerImpl composer) {
        Effects.disposableEffect(composer, effect, key1, key2);
    }

    /** produceState(initial, key, producer). */
    public static g0_2 R(Object initial, Object key, Object producer, ComposerImpl composer, int changed) {
        return Effects.produceState(composer, initial, producer, key);
    }

    /** rememberUpdatedState: a remembered state that takes the newest value each composition. */
    public static g0_2 X(Object value, ComposerImpl composer) {
        Object slot = composer.L();
        if (slot == ComposerImpl.EMPTY) {
            slot = new g0_2(value, null);
            composer.e0(slot);
        }
        g0_2 state = (g0_2) slot;
        state.setValue(value);
        return state;
    }

    /** collectAsState of a StateFlow. */
    public static g0_2 w(kotlinx.coroutines.flow.StateFlow flow, ComposerImpl composer) {
        return Effects.collectAsState(composer, flow, flow.getValue());
    }

    /** createCompositionCoroutineScope: a scope on the main looper, cancelled when forgotten. */
    public static w_2 B(ComposerImpl composer) {
        return new w_2(Effects.effectScope(composer));
    }

    /** CompositionLocalProvider(value, content): content sees the provided value. */
    public static void a(Object provided, Object content, ComposerImpl composer, int changed) {
        java.util.Map<Object, Object> values = new java.util.HashMap<>();
        if (provided instanceof androidx.compose.runtime.ProvidedValue[]) {
            for (androidx.compose.runtime.ProvidedValue p : (androidx.compose.runtime.ProvidedValue[]) provided) values.put(p.local, p.value);
        } else {
            androidx.compose.runtime.ProvidedValue p = (androidx.compose.runtime.ProvidedValue) provided;
            values.put(p.local, p.value);
        }
        composer.startProviders(values);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, changed >> 3 & 14);
        composer.endProviders();
    }

    /** mutableStateOf(value) with the structural policy. */
    public static g0_2 Q(Object value) {
        return new g0_2(value, T_2.o);
    }

    /** currentCompositeKeyHash. */
    public static int I(ComposerImpl composer) {
        return composer.P;
    }

    /** SideEffect(effect). */
    public static void i(Object effect, ComposerImpl composer) {
        composer.sideEffect((kotlin.jvm.functions.Function0) effect);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void g(Object key1, Object key2, Object key3, Object block, ComposerImpl composer) {
        Effects.launchedEffect(composer, block, key1, key2, key3);
    }

    /** produceState(initial, key1, key2, producer). */
    public static g0_2 S(Object initial, Object key1, Object key2, Object producer, ComposerImpl composer, int changed) {
        return Effects.produceState(composer, initial, producer, key1, key2);
    }

    /** produceState(initial, key1, key2, key3, producer). */
    public static g0_2 T(Object initial, Object key1, Object key2, Object key3, Object producer, ComposerImpl composer, int changed) {
        return Effects.produceState(composer, initial, producer, key1, key2, key3);
    }

    /** produceState(initial, vararg keys, producer). */
    public static g0_2 U(Object initial, Object[] keys, Object producer, ComposerImpl composer) {
        return Effects.produceState(composer, initial, producer, keys);
    }

    /** The frame clock of a coroutine context. */
    public static androidx.compose.runtime.MonotonicFrameClock J(kotlin.coroutines.CoroutineContext context) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }
}
