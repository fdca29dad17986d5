/*
 * Channel keys kept out of the lists that a playlist load returns; filter splits a playlist's
 * channels into those kept (j) and those dropped (k).
 */
package app.playlist;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ChannelBlocklist {
    public static final Set<String> blockedIds = ConcurrentHashMap.newKeySet();

    private ChannelBlocklist() {
    }

    public static N3.h_2 filter(String playlistId, List<Channel> channels) {
        if (blockedIds.isEmpty()) return new N3.h_2(channels, new ArrayList<Channel>());
        List<Channel> kept = new ArrayList<>(channels.size());
        List<Channel> dropped = new ArrayList<>();
        for (Channel c : channels) (blockedIds.contains(c.getKey()) ? dropped : kept).add(c);
        return new N3.h_2(kept, dropped);
    }
}
