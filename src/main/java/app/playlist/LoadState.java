package app.playlist;

/**
 * Names the states a load can report, from ready through failed or empty.
 */
public enum LoadState {
    READY,
    LOADING,
    NOTICE,
    FAILED,
    EMPTY
}
