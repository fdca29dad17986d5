/*
 * The playlists whose live player has a stream that is not idle (PlayerEventListener2 marks them by state).
 */
package app.player;

import java.util.concurrent.ConcurrentHashMap;

public final class StreamLoader {
    public static final ConcurrentHashMap<String, Integer> activeStreams = new ConcurrentHashMap<>();
}
