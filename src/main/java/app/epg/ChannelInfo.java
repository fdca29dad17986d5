/*
 * Pairs a channel with its ChannelSearchKeys and precomputes a match key from
 * ChannelMatcher.channelKey, plus a lowercased search text built from the tvg id.
 */
package app.epg;

import java.util.Locale;

public final class ChannelInfo {
    public final Channel channel;
    public final ChannelSearchKeys source;
    public final String key;
    public final String searchText;

    public ChannelInfo(Channel channel, ChannelSearchKeys source) {
        this.channel = channel;
        this.source = source;
        this.key = ChannelMatcher.channelKey(channel);
        // Locale.ROOT keeps the lowercasing the same whatever the device language is.
        this.searchText = g4.l_2.P0(channel.tvgId).toString().toLowerCase(Locale.ROOT);
    }
}
