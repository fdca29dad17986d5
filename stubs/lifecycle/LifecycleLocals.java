// Stands in for androidx.lifecycle.compose's LocalLifecycleOwner (readable name): owner is the same local as m1.e.a.
package lifecycle;

import androidx.compose.runtime.CompositionLocal;

public final class LifecycleLocals {
    public static final CompositionLocal owner = m1.e.a;

    private LifecycleLocals() {
    }
}
