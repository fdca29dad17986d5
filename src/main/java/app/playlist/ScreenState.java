/*
 * Five constants, one per screen state, compared by identity like any enum.
 */
package app.playlist;

public enum ScreenState {
    NORMAL,
    LOADING,
    NO_GUIDE,
    CHANNEL_EMPTY,
    MATCHED_EMPTY
}
