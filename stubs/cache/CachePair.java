// Stands in for coil's RealMemoryCache (readable label): first its strong cache, second its weak references.
package cache;

import coil.memory.MemoryCache;
import java.lang.reflect.Field;

public class CachePair {
    public final Cache first;
    public final Buckets second;

    CachePair(Cache first, Buckets second) {
        this.first = first;
        this.second = second;
    }

    public static CachePair of(MemoryCache memory) {
        return new CachePair(new Cache((coil.memory.StrongMemoryCache) part(memory, "strongMemoryCache")),
                new Buckets((coil.memory.WeakMemoryCache) part(memory, "weakMemoryCache")));
    }

    private static Object part(MemoryCache memory, String name) {
        try {
            Field f = memory.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(memory);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("not Coil's RealMemoryCache: " + memory.getClass(), e);
        }
    }
}
