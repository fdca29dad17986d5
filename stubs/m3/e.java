// Stands in for coil's strong cache entry (minified m3.e): a bitmap, b extras, c size in bytes.
package m3;

import android.graphics.Bitmap;
import java.util.Map;

public class e {
    public final Bitmap a;
    public final Map b;
    public final int c;

    public e(Bitmap bitmap, Map extras, int size) {
        a = bitmap;
        b = extras;
        c = size;
    }
}
