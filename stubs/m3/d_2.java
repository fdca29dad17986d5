// Stands in for coil's RealMemoryCache (minified m3.d_2): a its strong cache (g size, b trim to a size), b its weak cache.
package m3;

import android.graphics.Bitmap;
import java.util.Map;

public class d_2 {
    public final h_2 a;
    public final i_2 b;

    public d_2(coil.memory.MemoryCache memory) {
        cache.CachePair pair = cache.CachePair.of(memory);
        cache.Cache strong = pair.first;
        a = new h_2() {
            public void b(int size) { strong.trim(size); }
            public c_2 e(b_2 key) {
                coil.memory.MemoryCache.Value v = memory.get(key.real);
                return v != null ? new c_2(v.getBitmap(), v.getExtras()) : null;
            }
            public void f() { strong.clear(); }
            public int g() { return strong.size(); }
            public void l(b_2 key, Bitmap bitmap, Map extras) { memory.set(key.real, new coil.memory.MemoryCache.Value(bitmap, extras)); }
        };
        b = new i_2(pair.weak());
    }
}
