/*
 * The ItemState for an item that cannot be played (no video came, or the deadline passed): the
 * player stops probing it.
 */
package app.player;

public final class PlayBlocked extends ItemState {
    public static final PlayBlocked INSTANCE = new PlayBlocked();

    private PlayBlocked() {
    }

    @Override
    public String toString() {
        return "PlayBlocked";
    }
}
