/*
 * A supplier that the player's helpers call for a value: a() answers, create() is the same call
 * under the name RetryDelayPolicy and MultiViewTile use (SourceProvider is one).
 */
package app.player;

public interface PlayerFactory {
    Object a();

    default Object create() {
        return a();
    }
}
