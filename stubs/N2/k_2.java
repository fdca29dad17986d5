// Stand-in for androidx.tv.material3.ColorSchemeKt: LocalColorScheme.
package N2;

public final class k_2 {
    public static final I.S0_2 a = new I.S0_2(null);

    private k_2() {
    }
}
