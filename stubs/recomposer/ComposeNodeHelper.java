// Stands in for androidx.compose.runtime's top-level functions (readable name of the merged class I.d_2).
package recomposer;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Effects;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class ComposeNodeHelper {
    private ComposeNodeHelper() {
    }

    /**
     * Always calls apply; Compose's Updater.set applies only when inserting or when the value
     * differs from the remembered one.
     */
    public static void set(ComposerImpl c, Object setter, Object value) { c.apply(setter, value); }
    public static void applySetter(ComposerImpl c, Object setter, Object value) { c.apply(setter, value); }
    public static void setNode(ComposerImpl c, Object setter, Object value) { c.apply(setter, value); }
    public static void setNodeValue(ComposerImpl c, Object setter, Object value) { c.apply(setter, value); }
    public static void update(ComposerImpl c, Object setter, Object value) { c.apply(setter, value); }

    public static int changedFlags(int flags) { return flags; }
    /**
     * Returns flags as given, whereas the runtime's updateChangedFlags recomputes the changed
     * bits.
     */
    public static int updateChangedFlags(int flags) { return flags; }
    public static int updateFlags(int flags) { return flags; }

    public static int compositeKeyHash(ComposerImpl c) { return c.P; }

    /** The context rememberCoroutineScope takes its scope from. */
    public static kotlin.coroutines.CoroutineContext coroutineContextOf(ComposerImpl c) {
        return Effects.effectScope(c).getCoroutineContext();
    }

    public static I.g0_2 mutableState(Object value, Object policy) { return I.d_2.P(value, policy); }
    public static I.g0_2 mutableStateOf(Object value, Object policy) { return I.d_2.P(value, policy); }
    public static I.g0_2 stateOf(Object value, Object policy) { return I.d_2.P(value, policy); }
    public static SnapshotMutableIntStateImpl mutableInt(int value) { return I.d_2.N(value); }
    public static SnapshotMutableIntStateImpl intStateOf(int value) { return I.d_2.N(value); }
    public static SnapshotMutableIntStateImpl mutableIntStateOf(int value) { return I.d_2.N(value); }
    public static SnapshotMutableLongStateImpl longStateOf(long value) { return I.d_2.O(value); }

    public static void launchedEffect(ComposerImpl c, Object block, Object key) { I.d_2.e(c, block, key); }
    public static void launchEffect(ComposerImpl c, Object block, Object key) { I.d_2.e(c, block, key); }
    public static void setContent(ComposerImpl c, Object block, Object key) { I.d_2.e(c, block, key); }
    public static void launchEffectForKeys(Object k1, Object k2, Object block, ComposerImpl c) { I.d_2.f(k1, k2, block, c); }
    public static void launchedEffectPair(Object k1, Object k2, Object block, ComposerImpl c) { I.d_2.f(k1, k2, block, c); }
    public static void launchedEffectKeys(Object[] keys, Object block, ComposerImpl c) { I.d_2.h(keys, block, c); }
    public static void disposableEffect(Object key, Object effect, ComposerImpl c) { I.d_2.c(key, effect, c); }

    public static I.g0_2 produceState(Object initial, Object key, Object producer, ComposerImpl c, int changed) {
        return I.d_2.R(initial, key, producer, c, changed);
    }

    public static I.g0_2 produceState(Object initial, Object[] keys, Object producer, ComposerImpl c) {
        return Effects.produceState(c, initial, producer, keys);
    }

    /** produceState(initial, key1, key2, key3, producer). */
    public static I.g0_2 produceState(Object initial, Object k1, Object k2, Object k3, Object producer, ComposerImpl c, int changed) {
        return Effects.produceState(c, initial, producer, k1, k2, k3);
    }

    public static I.g0_2 produceStateFrom(Object initial, Object key, Object producer, ComposerImpl c, int changed) {
        return I.d_2.R(initial, key, producer, c, changed);
    }

    public static void provideLocal(Object provided, Object content, ComposerImpl c, int changed) { I.d_2.a(provided, content, c, changed); }
    public static void provideValue(Object provided, Object content, ComposerImpl c, int changed) { I.d_2.a(provided, content, c, changed); }
}
