/*
 * The channels a multi-view opens next to the one playing: that channel first, then the next
 * channels of its group (by URL key, each once), up to three in all.
 */
package app.related;

import app.playlist.AppState;
import app.playlist.Channel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class RelatedChannels {
    private RelatedChannels() {
    }

    public static List forChannel(Channel current) {
        ArrayList<Channel> out = new ArrayList<>();
        out.add(current);
        HashSet<String> seen = new HashSet<>();
        seen.add(current.getUrlKey());
        for (Channel c : AppState.channelsForGroup(current.groupKey())) {
            if (out.size() >= 3) {
                break;
            }
            if (seen.add(c.getUrlKey())) {
                out.add(c);
            }
        }
        return out;
    }
}
