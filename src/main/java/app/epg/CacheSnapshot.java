/*
 * Holds a cache's entries, an index map, a second map, a timestamp and an expiry, each stored once
 * in a final field.
 */
package app.epg;

import java.util.List;
import java.util.Map;

public final class CacheSnapshot {
    public final List entries;
    public final Map index;
    public final Map map;
    public final long timestamp;
    public final long expiry;
    public CacheSnapshot(List e, Map i, Map m, long t, long x) {
        entries = e; index = i; map = m; timestamp = t; expiry = x;
    }
}
