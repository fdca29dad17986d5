/*
 * Two VOD item kinds; cacheKey uses each name's first letter.
 */
package app.playlist;

public enum ItemKind {
    MOVIE,
    SERIES;

    /** The titles of this kind whose names hold query (VodCache's search, up to 60): the movie or series search's results. */
    public java.util.List<Object> searchTask(String query) {
        return new java.util.ArrayList<Object>(VodCache.INSTANCE.searchItems(60, this, query));
    }
}
