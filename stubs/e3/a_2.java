// Stands in for coil.Coil (minified e3.a_2): a(context) is the app's image loader, b() its memory cache or null.
package e3;

import android.content.Context;
import coil.ImageLoader;

public class a_2 {
    private final ImageLoader loader;

    private a_2(ImageLoader loader) {
        this.loader = loader;
    }

    public static a_2 a(Context context) {
        return new a_2(coil.Coil.imageLoader(context));
    }

    public final m3.d_2 b() {
        coil.memory.MemoryCache memory = loader.getMemoryCache();
        return memory != null ? new m3.d_2(memory) : null;
    }
}
