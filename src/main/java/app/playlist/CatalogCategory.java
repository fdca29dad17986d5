/*
 * The three catalog rails: live channels, movies and series. key names a rail in stored
 * preference keys, id in folder keys.
 */
package app.playlist;


public enum CatalogCategory {
    LIVE("live"),
    MOVIE("movies"),
    SERIES("series");

    /** The rails as the minified EnumEntries (V3.a_2) and under the readable name SettingsPinAction takes. */
    public static final V3.a_2<CatalogCategory> entries = new V3.a_2<>(values());
    public static final enums.EnumEntries<CatalogCategory> ENTRIES = new enums.EnumEntries<>(values());

    public final String key;
    public final String id;

    CatalogCategory(String key) {
        this.key = key;
        this.id = key;
    }
}
