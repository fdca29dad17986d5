// Stand-in for androidx.compose.ui.graphics Api26Bitmap helpers: the colour space a decode asks for.
package b0;

public final class u_2 {
    private u_2() {
    }

    public static void m(android.graphics.BitmapFactory.Options options, android.graphics.ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
