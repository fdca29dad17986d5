/*
 * Immutable holder of a single enabled flag, set once when constructed.
 */
package app.playlist;

public final class FlagState {
    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }
}
