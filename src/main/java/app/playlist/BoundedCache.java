/*
 * A string-keyed map with Unit values, whose size is capped by the shared StringPool's maxSize.
 * The overrides reject keys that are not strings and values that are not Unit instead of failing
 * on a cast.
 */
package app.playlist;

import app.util.StringPool;
import N3.Unit;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedCache extends LinkedHashMap {
    public final StringPool config;

    public BoundedCache(StringPool poolCache) {
        // accessOrder false keeps insertion order, so reads do not refresh an entry and eviction
        // removes the oldest insert.
        super(64, 0.75f, false);
        this.config = poolCache;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return super.containsKey((String) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof Unit) {
            return super.containsValue((Unit) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return (Unit) super.get((String) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return obj2;
        }
        // For any String key the result is Unit.INSTANCE whether or not the key is present; the
        // looked-up value is discarded.
        super.getOrDefault((String) obj, (Unit) obj2);
        return Unit.INSTANCE;
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return (Unit) super.remove((String) obj);
        }
        return null;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // LinkedHashMap calls this after each insert: with maxSize 2, adding a, then b, then c
        // drops a.
        return super.size() > this.config.maxSize;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        if (obj2 instanceof Unit) {
            return super.remove((String) obj, (Unit) obj2);
        }
        return false;
    }
}
