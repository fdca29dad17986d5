// Stands in for androidx.lifecycle.compose.LocalLifecycleOwnerKt (minified): a is LocalLifecycleOwner, provided by the host.
package m1;

import androidx.compose.runtime.CompositionLocal;

public final class e {
    public static final CompositionLocal a = new CompositionLocal(null);

    private e() {
    }
}
