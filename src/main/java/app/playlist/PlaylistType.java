/*
 * Lists the two playlist source kinds, M3U and XTREAM.
 */
package app.playlist;

public enum PlaylistType {
    M3U,
    XTREAM;
}
