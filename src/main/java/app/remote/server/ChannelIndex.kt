/*
 * A playlist's refreshed channel list as Rekeyer.resolveRekey looks old keys up in it: its
 * keys, and its channels by Xtream stream id and by name and group (the first channel wins).
 */
package app.remote.server

import app.playlist.Channel
import app.playlist.ChannelKeys

class ChannelIndex(channels: List<Channel>) {
    @JvmField val keys = HashSet<String>()
    @JvmField val byStreamId = HashMap<String, Channel>()
    @JvmField val byNameKey = HashMap<String, Channel>()

    init {
        for (c in channels) {
            keys.add(c.key())
            ChannelKeys.streamIdOf(c.url)?.let { byStreamId.putIfAbsent(it, c) }
            byNameKey.putIfAbsent(ChannelKeys.nameKey(c.name, c.group), c)
        }
    }
}
