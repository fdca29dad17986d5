// Stands in for the LruCache inside coil's strong memory cache (minified m3.f_2): g lock, b max size, c size,
// f entries in access order; g get, k put, n trim to size, l entry size, c entry removed.
package m3;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class f_2 {
    public final Object g = new Object();
    public final int b;
    public int c;
    public final LinkedHashMap f = new E2.q_2();
    private final Object owner;

    public f_2(int maxSize, Object owner) {
        b = maxSize;
        this.owner = owner;
    }

    public final Object g(b_2 key) {
        synchronized (g) {
            return f.get(key);
        }
    }

    public final Object k(b_2 key, Object value) {
        Object previous;
        synchronized (g) {
            c += l(key, value);
            previous = f.put(key, value);
            if (previous != null) c -= l(key, previous);
        }
        if (previous != null) c(key, previous, value);
        n(b);
        return previous;
    }

    public final void n(int maxSize) {
        while (true) {
            Object key, value;
            synchronized (g) {
                if (c <= maxSize || f.isEmpty()) return;
                Iterator<Map.Entry> it = f.entrySet().iterator();
                Map.Entry eldest = it.next();
                key = eldest.getKey();
                value = eldest.getValue();
                it.remove();
                c -= l((b_2) key, value);
            }
            c((b_2) key, value, null);
        }
    }

    public int l(b_2 key, Object value) {
        return value instanceof e ? ((e) value).c : 1;
    }

    /** An entry left the cache; the weak cache, when the owner has one, keeps a reference to it. */
    public void c(b_2 key, Object removed, Object replacement) {
        if (owner instanceof i_2 && removed instanceof e) {
            e entry = (e) removed;
            ((i_2) owner).c(key, entry.a, entry.b, entry.c);
        }
    }
}
