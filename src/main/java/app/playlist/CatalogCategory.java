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

    /** The rails as the minified EnumEntries (V3.a_2) and as the library's, as their readers take them. */
    public static final V3.a_2<CatalogCategory> entries = new V3.a_2<>(values());
    public static final EnumEntries<CatalogCategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String key;
    public final String id;

    CatalogCategory(String key) {
        this.key = key;
        this.id = key;
    }
}
