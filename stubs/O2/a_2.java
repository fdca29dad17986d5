// Stand-in for androidx.tv.material3.tokens.ColorDarkTokens: fixed colours of the dark scheme.
package O2;

public final class a_2 {
    public static final long a = b0.J_2.d(0xFFF2B8B5L);
    public static final long b = b0.J_2.d(0xFF8C1D18L);
    public static final long c = b0.J_2.d(0xFF313033L);
    public static final long d = b0.J_2.d(0xFF6750A4L);
    public static final long e = b0.J_2.d(0xFFE6E1E5L);
    public static final long f = b0.J_2.d(0xFF601410L);
    public static final long g = b0.J_2.d(0xFFF9DEDCL);
    public static final long h = b0.J_2.d(0xFFEADDFFL);
    public static final long i = b0.J_2.d(0xFF332D41L);
    public static final long j = b0.J_2.d(0xFFE8DEF8L);
    public static final long k = b0.J_2.d(0xFFCAC4D0L);
    public static final long l = b0.J_2.d(0xFF492532L);
    public static final long m = b0.J_2.d(0xFFFFD8E4L);
    public static final long n = b0.J_2.d(0xFF938F99L);
    public static final long o = b0.J_2.d(0xFF49454FL);
    public static final long p = b0.J_2.d(0xFF4F378BL);
    public static final long q = b0.J_2.d(0xFF000000L);
    public static final long r = b0.J_2.d(0xFF4A4458L);
    public static final long s = b0.J_2.d(0xFF49454FL);
    public static final long t = b0.J_2.d(0xFFEFB8C8L);
    public static final long u = b0.J_2.d(0xFF633B48L);

    private a_2() {
    }
}
