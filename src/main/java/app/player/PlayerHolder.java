/*
 * Holds one x1.g instance in the final field c, set once by the constructor.
 */
package app.player;

public final class PlayerHolder {
    public final x1.g c;

    public PlayerHolder(x1.g c) {
        this.c = c;
    }
}
