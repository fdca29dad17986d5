// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion (c: the default family).
package H0;

public final class p_2 {
    public static final l_2 b = new l_2();
    public static final l_2 c = new l_2();

    private p_2() {
    }
}
