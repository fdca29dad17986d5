/*
 * Holds one shared, stateless instance in INSTANCE.
 */
package app.player;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
