/*
 * Holds one x1.g instance (a decoder's counters) in the final field player, set once by the
 * constructor.
 */
package app.player;

public final class PlayerHolder {
    public final x1.g player;

    public PlayerHolder(x1.g player) {
        this.player = player;
    }
}
