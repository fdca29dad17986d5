/*
 * Three alert levels: none, high and critical.
 */
package app.player;

public enum AlertLevel {
    NONE,
    HIGH,
    CRITICAL
}
