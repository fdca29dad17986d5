/*
 * First letters M and S feed item cache keys and file names.
 */
package app.playlist;

public enum VodKind {
    MOVIE,
    SERIES;

    VodKind() {
    }
}
