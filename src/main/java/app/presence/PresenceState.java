/*
 * Outcomes heartbeat reports: claim fine, superseded by 409 or flag, or unreachable.
 */
package app.presence;

public enum PresenceState {
    Ok,
    Superseded,
    Offline;
}
