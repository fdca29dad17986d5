/*
 * Holds the constant INITIAL_VALUE, which the static initialiser sets to zero.
 */
package app.screens;

import java.util.concurrent.ConcurrentHashMap;

public abstract class PlayerDefaults {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // the map is created and dropped
        new ConcurrentHashMap<>();
    }
}
