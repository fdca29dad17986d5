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
    public final boolean containsKey(Object key) {
        if (key instanceof String) {
            return super.containsKey((String) key);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object value) {
        if (value instanceof Unit) {
            return super.containsValue((Unit) value);
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        if (key instanceof String) {
            return (Unit) super.get((String) key);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        // For any String key the result is Unit.INSTANCE whether or not the key is present; the
        // looked-up value is discarded.
        super.getOrDefault((String) key, (Unit) defaultValue);
        return Unit.INSTANCE;
    }

    @Override
    public final Object remove(Object key) {
        if (key instanceof String) {
            return (Unit) super.remove((String) key);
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
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (value instanceof Unit) {
            return super.remove((String) key, (Unit) value);
        }
        return false;
    }
}
