/*
 * Holds shared static player state: holders created from null and 0, and two volatile flags
 * starting true.
 */
package app.player;

public abstract class PlayerState {

    public static final k4.P_2 currentItem = k4.F_2.b(null);

    public static k4.P_2 getCurrentItem() {
        return currentItem;
    }

    public static final k4.P_2 retryCount = k4.F_2.b(0);

    public static volatile boolean autoPlay = true;

    public static volatile boolean muted = true;
}
