/*
 * The three results StallDetector.evaluate can return.
 */
package app.player;

public enum PlaybackState {
    OK,
    STALLED,
    FROZE;

    private PlaybackState() {
    }
}
