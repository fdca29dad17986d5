// Stands in for coil.memory.MemoryCache.Builder (readable label): sizePercent of the app's memory, build().
package image;

import android.content.Context;
import coil.memory.MemoryCache;

public class SizeBuilder {
    private final Context context;
    public double sizePercent = -1;

    public SizeBuilder(Context context) {
        this.context = context;
    }

    public final MemoryCache build() {
        MemoryCache.Builder b = new MemoryCache.Builder(context);
        if (sizePercent >= 0) b.maxSizePercent(sizePercent);
        return b.build();
    }
}
