/*
 * Names the two kinds of game alert, START and CLOSE, that each GameAlert carries.
 */
package app.epg;

public enum AlertKind {
    START,
    CLOSE
}
