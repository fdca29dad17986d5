/*
 * Single shared idle catalog entry; nextState compares entries against IDLE.
 */
package app.playlist;

public final class Idle extends CatalogEntry {
    public static final Idle IDLE = new Idle();
}
