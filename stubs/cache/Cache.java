// Stands in for coil's strong memory cache (readable label): size in bytes, trim to a size (least recently
// used first), clear.
package cache;

import coil.memory.MemoryCache;
import coil.memory.StrongMemoryCache;
import java.util.ArrayList;

public class Cache {
    private final StrongMemoryCache real;

    Cache(StrongMemoryCache real) {
        this.real = real;
    }

    public final int size() {
        return real.getSize();
    }

    public final void trim(int maxSize) {
        for (MemoryCache.Key key : new ArrayList<>(real.getKeys())) {
            if (real.getSize() <= maxSize) return;
            real.remove(key);
        }
    }

    public final void clear() {
        real.clearMemory();
    }
}
