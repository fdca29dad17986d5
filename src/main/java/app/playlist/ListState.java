/*
 * Three list states; ordinal follows declaration order, so DATA is 0.
 */
package app.playlist;

public enum ListState {
    DATA,
    LOADING,
    NO_GUIDE
}
