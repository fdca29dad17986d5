// Stands in for coil's RealMemoryCache (readable label): first its strong cache, second its weak references.
package cache;

import coil.memory.MemoryCache;
import java.lang.reflect.Field;

public class CachePair {
    public final Cache first;
    public final Buckets second;
    private final coil.memory.WeakMemoryCache weak;

    private CachePair(coil.memory.StrongMemoryCache strong, coil.memory.WeakMemoryCache weak) {
        this.first = new Cache(strong);
        this.second = new Buckets(weak);
        this.weak = weak;
    }

    public static CachePair of(MemoryCache memory) {
        return new CachePair((coil.memory.StrongMemoryCache) part(memory, "strongMemoryCache"),
                (coil.memory.WeakMemoryCache) part(memory, "weakMemoryCache"));
    }

    public coil.memory.WeakMemoryCache weak() {
        return weak;
    }

    /**
     * Reads the named private field by reflection, so a MemoryCache without that field throws
     * IllegalStateException instead of returning.
     */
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
