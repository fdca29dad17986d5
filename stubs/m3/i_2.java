// Stands in for coil's WeakMemoryCache (minified m3.i_2): c keeps a weak reference to a bitmap, b trims.
package m3;

import android.graphics.Bitmap;
import java.util.Map;

public class i_2 {
    public final coil.memory.WeakMemoryCache real;

    public i_2(coil.memory.WeakMemoryCache real) {
        this.real = real;
    }

    public void c(b_2 key, Bitmap bitmap, Map extras, int size) {
        real.set(key.real, bitmap, extras, size);
    }

    public void b(int level) {
        real.trimMemory(level);
    }
}
