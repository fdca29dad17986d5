/*
 * Lists three refresh modes: NONE, GET_DVR and FULL.
 */
package app.dvr;

public enum DvrRefreshMode {
    NONE,
    GET_DVR,
    FULL
}
