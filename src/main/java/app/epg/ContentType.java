/*
 * Lists the three content categories, LIVE, MOVIE and SERIES, with no behaviour.
 */
package app.epg;

public enum ContentType {
    LIVE,
    MOVIE,
    SERIES
}
