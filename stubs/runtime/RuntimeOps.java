// Stands in for androidx.compose.runtime's top-level functions (readable name of the merged class I.d_2).
package runtime;

import androidx.compose.runtime.ComposerImpl;

public final class RuntimeOps {
    private RuntimeOps() {
    }

    public static void launchedEffect(ComposerImpl c, Object block, Object key) { I.d_2.e(c, block, key); }
    public static I.g0_2 mutableStateOf(Object value, Object policy) { return I.d_2.P(value, policy); }
    public static void update(ComposerImpl c, Object setter, Object value) { c.apply(setter, value); }
}
