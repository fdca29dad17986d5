/*
 * Maps remote button names to key codes, with "ok" and "select" both giving 23 so either name
 * sends the same key, and keeps a two-name set of root tabs.
 */
package app.playlist;

import N3.Pair;
import O3.D_2;
import O3.I_2;

import java.util.Set;

public abstract class RemoteKeys {
    // Android key codes by remote button name
    public static final java.util.Map<String, Integer> keyCodes = D_2.M(new Pair[]{
        new Pair("up", 19),
        new Pair("down", 20),
        new Pair("left", 21),
        new Pair("right", 22),
        new Pair("ok", 23),
        new Pair("select", 23),
        new Pair("back", 4),
        new Pair("playpause", 85),
        new Pair("play", 126),
        new Pair("pause", 127)
    });

    public static final Set extraKeys = I_2.a0(new String[]{"search", "home"});
}
