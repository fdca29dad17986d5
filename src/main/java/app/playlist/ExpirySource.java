package app.playlist;

/**
 * Tells whether an expiry date came from the provider, was entered manually, or is absent.
 */
public enum ExpirySource {
    PROVIDER,
    MANUAL,
    NONE
}
