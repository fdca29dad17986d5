// Stand-in for androidx.compose.material3.TextFieldDefaults.
package F;

/**
 * Empty here, unlike material3's TextFieldDefaults.
 */
public final class h_2 {
    public static final h_2 a = new h_2();

    private h_2() {
    }
}
