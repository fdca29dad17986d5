// Stands in for coil's weak memory cache (readable label): trim drops the references already collected; clear empties it.
package cache;

import android.content.ComponentCallbacks2;
import coil.memory.WeakMemoryCache;

public class Buckets {
    private final WeakMemoryCache real;

    Buckets(WeakMemoryCache real) {
        this.real = real;
    }

    public final void trim(int size) {
        real.trimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
    }

    public final void clear() {
        real.clearMemory();
    }
}
