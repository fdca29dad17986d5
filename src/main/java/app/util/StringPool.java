/*
 * A small holder chosen by kind: kind 2 holds the logo cache of keys that failed to load (a
 * BoundedCache of at most maxSize keys, guarded by this object's monitor); kind 3 interns strings
 * so that repeated titles and category names of one guide share one instance.
 */
package app.util;

import app.playlist.BoundedCache;

import java.util.HashMap;

public final class StringPool {
    public final int kind;
    public final int maxSize;
    public Object value;
    private final HashMap<String, String> pool = new HashMap<>();

    public StringPool(int kind, byte unused) {
        this.kind = kind;
        this.maxSize = 500;
        this.value = kind == 2 ? new BoundedCache(this) : null;
    }

    /** The one shared instance of s (or s itself, the first time it is seen); null stays null. */
    public String intern(String s) {
        if (s == null) return null;
        String have = pool.putIfAbsent(s, s);
        return have != null ? have : s;
    }
}
