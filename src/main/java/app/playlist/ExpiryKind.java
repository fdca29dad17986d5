package app.playlist;

/**
 * Classifies a subscription's expiry, from no date through active, ending today, ended, or ended
 * while the provider still reports it active.
 */
public enum ExpiryKind {
    NONE,
    ACTIVE,
    ENDS_TODAY,
    ENDED,
    ENDED_SOFT
}
