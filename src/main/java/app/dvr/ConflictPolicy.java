/*
 * Lists three conflict policies: AUTO, KEEP_EXISTING and REPLACE.
 */
package app.dvr;

public enum ConflictPolicy {
    AUTO,
    KEEP_EXISTING,
    REPLACE
}
