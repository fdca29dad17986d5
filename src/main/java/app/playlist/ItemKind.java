/*
 * Two VOD item kinds; cacheKey uses each name's first letter.
 */
package app.playlist;

public enum ItemKind {
    MOVIE,
    SERIES;
}
