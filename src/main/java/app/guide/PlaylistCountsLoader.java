/*
 * Counts, for each playlist in the playlists state, the keys of ChannelRepository.epgIdMap that
 * belong to it and the entries of ChannelRepository.liveChannels that carry its id. It runs as a
 * coroutine body: create builds a fresh copy with the new completion, and invoke runs that copy's
 * invokeSuspend at once. Results go into a LinkedHashMap keyed by playlist id, in playlist order.
 */
package app.guide;

import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.PlaylistItem;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlaylistCountsLoader extends Q3.j_2 implements X3.e {
    public final I.Z_2 playlists;

    public PlaylistCountsLoader(I.Z_2 playlists, O3.d_2 completion) {
        super(2, completion);
        this.playlists = playlists;
    }

    @Override
    public final O3.d_2 create(Object value, O3.d_2 completion) {
        return new PlaylistCountsLoader(playlists, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaylistCountsLoader) create((h4.x_2) scope, (O3.d_2) continuation)).invokeSuspend(K3.o_2.a);
    }

    // Maps each playlist id to a pair of (EPG entry count, channel count).
    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        Iterable playlistList = (List) playlists.getValue();
        // The map is sized from the playlist count but never below 16; an empty playlist list
        // yields an empty map.
        int capacity = L3.D_2.O(L3.p_2.B0(playlistList, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map counts = new LinkedHashMap<>(initialCapacity);
        for (PlaylistItem playlist : (Iterable<PlaylistItem>) playlistList) {
            String playlistId = playlist.id;
            ChannelRepository repository = ChannelRepository.INSTANCE;
            Y3.l_2.e(playlistId, "playlistId");
            // An EPG key counts for this playlist when g4.s.d0 matches it against the id followed
            // by "|". For example, id A with keys A|1, A|2 and B|3 gives 2.
            String prefix = playlistId.concat("|");
            Iterable epgKeys = (Iterable) ((Map) ChannelRepository.epgIdMap.getValue()).keySet();
            boolean isCollection = epgKeys instanceof Collection;
            int channelCount = 0;
            int epgCount;
            // An empty Collection skips the loop; a non-Collection iterable is always walked.
            if (isCollection && ((Collection) epgKeys).isEmpty()) {
                epgCount = 0;
            } else {
                epgCount = 0;
                for (String key : (Iterable<String>) epgKeys) {
                    if (g4.s.d0(key, prefix, false) && ++epgCount < 0) {
                        L3.o_2.z0();
                        throw null;
                    }
                }
            }
            Integer epgTotal = epgCount;
            Iterable liveChannels = (Iterable) ChannelRepository.liveChannels.getValue();
            if (!(liveChannels instanceof Collection) || !((Collection) liveChannels).isEmpty()) {
                for (Channel channel : (Iterable<Channel>) liveChannels) {
                    // A channel counts when Y3.l_2.a holds for its playlistId and this playlist's
                    // id; a count that wraps below zero ends in L3.o_2.z0() and a throw.
                    if (Y3.l_2.a(channel.playlistId, playlistId) && ++channelCount < 0) {
                        L3.o_2.z0();
                        throw null;
                    }
                }
            }
            Integer channelTotal = channelCount;
            // A repeated playlist id overwrites its earlier pair but keeps its first position in
            // the map.
            counts.put(playlistId, new K3.h_2(epgTotal, channelTotal));
        }
        return counts;
    }
}
