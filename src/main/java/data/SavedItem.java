/*
 * A movie or series kept in a favourites list: its cache key and when it was added.
 */
package data;

public final class SavedItem {
    public final String key;
    public final long addedAt;

    public SavedItem(String key, long addedAt) {
        this.key = key;
        this.addedAt = addedAt;
    }

    public final String getKey() {
        return key;
    }
}
