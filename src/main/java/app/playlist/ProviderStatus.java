package app.playlist;

/**
 * Outcome of a provider account check: usable, expired, or refused.
 */
public enum ProviderStatus {
    OK,
    EXPIRED,
    REFUSED
}
