/*
 * Levels of connectivity status, from fully working to app-level.
 */
package app.playlist;

public enum ConnectivityLevel {
    ALL_GOOD,
    INTERNET,
    PROVIDER,
    APP
}
