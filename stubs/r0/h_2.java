// Stand-in for androidx.compose.ui.layout.ContentScale.Companion: Crop (a) and Fit (b).
package r0;

public final class h_2 {
    public static final J_2 a = new J_2() {
    };
    public static final J_2 b = new J_2() {
    };

    private h_2() {
    }
}
