/*
 * What the VOD player shows when its stream failed: the player's message. OK then tunes the entry
 * again instead of pausing.
 */
package app.player;

public final class StreamFailed extends ItemState {
    public final String message;

    public StreamFailed(String message) {
        this.message = message;
    }
}
