// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap: a bitmap to show (nothing is drawn).
package b0;

public final class f_2 extends graphics.ImageData {
    public final android.graphics.Bitmap a;

    public f_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
