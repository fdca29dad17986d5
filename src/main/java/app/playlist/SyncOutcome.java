/*
 * Three results a sync step can report: OK, RETRY or DROP.
 */
package app.playlist;

public enum SyncOutcome {
    OK,
    RETRY,
    DROP
}
