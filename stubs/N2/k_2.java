// Stand-in for androidx.tv.material3.ColorSchemeKt: LocalColorScheme.
package N2;

public final class k_2 {
    public static final androidx.compose.runtime.CompositionLocal a = new androidx.compose.runtime.CompositionLocal(null);

    private k_2() {
    }
}
