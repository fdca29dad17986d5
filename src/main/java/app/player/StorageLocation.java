/*
 * Origin of a connection limit, stored as Limit.source.
 */
package app.player;

public enum StorageLocation {
    PROVIDER,
    USER_SETTING;
}
