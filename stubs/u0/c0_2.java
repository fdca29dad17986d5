// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: LocalDensity (f), LocalFocusManager (g),
// LocalSoftwareKeyboardController (n).
package u0;

import androidx.compose.runtime.CompositionLocal;

public final class c0_2 {
    public static final CompositionLocal f = new CompositionLocal(new O0.c_2(1, 1));
    public static final CompositionLocal g = new CompositionLocal(new Z.g() {
    });
    public static final CompositionLocal n = new CompositionLocal(null);

    private c0_2() {
    }
}
