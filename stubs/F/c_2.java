// Stand-in for androidx.compose.material3.ColorSchemeKt: LocalColorScheme and fromToken.
package F;

public final class c_2 {
    /** Dark scheme colours by token index (0 .. 35). */
    private static final long[] DARK = new long[36];

    static {
        // Most tokens share one colour here, unlike material3's dark scheme.
        java.util.Arrays.fill(DARK, b0.J_2.d(0xFFE6E1E5L));
        DARK[2] = b0.J_2.d(0xFFD0BCFFL);
        DARK[18] = b0.J_2.d(0xFFE6E1E5L);
        DARK[19] = b0.J_2.d(0xFFCAC4D0L);
        DARK[24] = b0.J_2.d(0xFF938F99L);
        DARK[26] = b0.J_2.d(0xFFD0BCFFL);
    }

    public static final I.S0_2 a = new I.S0_2(new a_2(DARK));

    private c_2() {
    }

    /** fromToken(scheme, token). */
    public static long a(a_2 scheme, int token) {
        return token >= 0 && token < scheme.colors.length ? scheme.colors[token] : b0.t_2.g;
    }
}
