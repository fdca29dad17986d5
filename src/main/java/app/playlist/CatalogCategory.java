/*
 * The three catalog rails: live channels, movies and series. key names a rail in stored
 * preference keys, id in folder keys.
 */
package app.playlist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CatalogCategory {
    LIVE("live"),
    MOVIE("movies"),
    SERIES("series");

    public static final EnumEntries<CatalogCategory> entries = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<CatalogCategory> ENTRIES = entries;

    public final String key;
    public final String id;

    CatalogCategory(String key) {
        this.key = key;
        this.id = key;
    }
}
