/*
 * Enumerates three refresh modes: NONE, QUIET and FORCE.
 */
package app.playlist;

public enum RefreshMode {
    NONE,
    QUIET,
    FORCE
}
