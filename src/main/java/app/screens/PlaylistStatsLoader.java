/*
 * Computes per-playlist statistics inside a coroutine. For each playlist in the observed list, it
 * pairs the number of its channels whose url key appears among AppState.entriesByUrlKey with a
 * total count taken from PresenceResult.eachCount, and returns a map from playlist id to that
 * pair. create builds a fresh instance around the same playlists state and invoke runs it, so each
 * run reads the playlists and AppState values current at that moment.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ChannelMatcher;
import app.playlist.Playlist;

import b4.Function2;

import c4.Intrinsics;

import l4.CoroutineScope;

import N3.Pair;
import N3.Unit;

import O3.CollectionsKt;
import O3.MapsKt;

import S2.PresenceResult;

import S3.Continuation;

import U3.SuspendLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaylistStatsLoader extends SuspendLambda implements Function2 {
    public final I.Z_2 $playlists$delegate;

    public PlaylistStatsLoader(I.Z_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.$playlists$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaylistStatsLoader(this.$playlists$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call gets a new instance from create before invokeSuspend runs, so no state
        // carries over between runs.
        return ((PlaylistStatsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Maps each playlist id to (channels found among the url-keyed entries, all channels of the playlist)
    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        Iterable iterableValue = (List) this.$playlists$delegate.getValue();
        int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterableValue, 10));
        // The capacity derived from the playlist count is floored at 16.
        int initialCapacity = iMapCapacity < 16 ? 16 : iMapCapacity;
        Map stats = new LinkedHashMap<>(initialCapacity);
        // Playlists are handled in list order, and a repeated id overwrites the earlier entry in
        // stats.
        for (Playlist playlist : (Iterable<Playlist>) iterableValue) {
            String playlistId = playlist.id;
            Intrinsics.checkNotNullParameter(playlistId, "playlistId");
            Map byUrlKey = (Map) AppState.entriesByUrlKey.getValue();
            Iterable allChannels = (Iterable) AppState.channels.getValue();
            // All channels are scanned again for each playlist, so the cost grows with the number
            // of playlists times the number of channels.
            ArrayList channels = new ArrayList<>();
            for (Object item : allChannels) {
                if (Intrinsics.areEqual(((Channel) item).playlistId, playlistId)) {
                    channels.add(item);
                }
            }
            Intrinsics.checkNotNullParameter(byUrlKey, "map");
            Map totalCounts = PresenceResult.eachCount(new ChannelMatcher(0, channels));
            int keyedCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(channels, 10));
            if (keyedCapacity < 16) {
                keyedCapacity = 16;
            }
            // When two channels share a url key the later one replaces the earlier, so keys k1,
            // k2, k2 leave two entries.
            LinkedHashMap channelsByUrlKey = new LinkedHashMap<>(keyedCapacity);
            for (Object item : channels) {
                channelsByUrlKey.put(((Channel) item).getUrlKey(), item);
            }
            // Each key of entriesByUrlKey that names a channel of this playlist adds that
            // channel's playlistId once. For example, map keys k2 and k9 against channels keyed k1
            // and k2 add one id, so the matched count never exceeds the number of distinct url
            // keys.
            Iterable keys = (Iterable) byUrlKey.keySet();
            ArrayList matchedPlaylistIds = new ArrayList<>();
            for (String key : (Iterable<String>) keys) {
                Channel channel = (Channel) channelsByUrlKey.get(key);
                String id;
                if (channel != null) {
                    id = channel.playlistId;
                } else {
                    id = null;
                }
                if (id != null) {
                    matchedPlaylistIds.add(id);
                }
            }
            Map matchedCounts = PresenceResult.eachCount(new ChannelMatcher(1, matchedPlaylistIds));
            // Builds a (matched, total) pair for each key of totalCounts, and a key missing from
            // matchedCounts gets 0 matched.
            LinkedHashMap pairs = new LinkedHashMap<>(MapsKt.mapCapacity(totalCounts.size()));
            for (Map.Entry entry : (Set<Map.Entry>) totalCounts.entrySet()) {
                Object key = entry.getKey();
                String groupKey = (String) entry.getKey();
                int total = ((Number) entry.getValue()).intValue();
                Integer matched = (Integer) matchedCounts.get(groupKey);
                Integer matchedCount = matched != null ? matched.intValue() : 0;
                Integer totalCount = total;
                pairs.put(key, new Pair(matchedCount, totalCount));
            }
            // Only the pair under this playlist's own id is kept; when totalCounts has no such
            // key, the stored pair is (0, 0).
            Pair pair = (Pair) pairs.get(playlistId);
            if (pair == null) {
                Integer none = 0;
                Integer noneTotal = 0;
                pair = new Pair(none, noneTotal);
            }
            stats.put(playlistId, pair);
        }
        return stats;
    }
}
