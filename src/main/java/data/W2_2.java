/*
 * Looks an item up in a map by its cache key (variant 1: a movie or series; else the key itself)
 * and gives the value as text, or null when the map has none.
 */
package data;

import app.playlist.VodItem;

import java.util.Map;

public final class W2_2 implements b4.c_2 {
    public final Map map;
    public final int variant;

    public W2_2(Map map, int variant) {
        this.map = map;
        this.variant = variant;
    }

    @Override
    public final Object b(Object item) {
        Object value = map.get(variant == 1 ? ((VodItem) item).cacheKey() : item);
        return value == null ? null : String.valueOf(value);
    }
}
