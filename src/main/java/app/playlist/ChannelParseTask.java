/*
 * One shard of SportsNamesStore.refreshCache's parse of a large list (kind 0, the only one): each
 * channel's cache key to what parseChannelInfo reads off it, with one group-decision map for the
 * shard.
 */
package app.playlist;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelParseTask implements Callable {
    public final int kind;
    public final List channels;

    public ChannelParseTask(int kind, List channels) {
        this.kind = kind;
        this.channels = channels;
    }

    @Override
    public final Object call() {
        HashMap groupDecisions = new HashMap();
        HashMap infos = new HashMap();
        for (Channel channel : (List<Channel>) this.channels) {
            infos.put(SportsNamesStore.channelCacheKey(channel), SportsNamesStore.parseChannelInfo(channel, groupDecisions));
        }
        return infos;
    }
}
