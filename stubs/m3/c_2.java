// Stands in for coil's MemoryCache.Value (minified m3.c_2): a bitmap and its extras.
package m3;

import android.graphics.Bitmap;
import java.util.Map;

public class c_2 {
    public final Bitmap a;
    public final Map b;

    public c_2(Bitmap bitmap, Map extras) {
        a = bitmap;
        b = extras;
    }
}
