// Stands in for coil's StrongMemoryCache (minified m3.h_2): b trim (level), e get, f clear, g size, l set.
package m3;

import android.graphics.Bitmap;
import java.util.Map;

public interface h_2 {
    void b(int level);

    c_2 e(b_2 key);

    void f();

    int g();

    void l(b_2 key, Bitmap bitmap, Map metadata);
}
