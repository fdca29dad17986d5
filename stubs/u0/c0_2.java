// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt: LocalDensity (f), LocalFocusManager (g),
// LocalSoftwareKeyboardController (n).
package u0;


public final class c0_2 {
    public static final I.S0_2 f = new I.S0_2(new O0.c_2(1, 1));
    public static final I.S0_2 g = new I.S0_2(new androidx.compose.ui.focus.FocusOwnerImpl());
    public static final I.S0_2 n = new I.S0_2(new d0_2());

    private c0_2() {
    }
}
