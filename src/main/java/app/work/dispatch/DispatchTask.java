/*
 * Runs one of several unrelated deferred jobs on whichever thread executes this Runnable, with
 * caseId choosing the job in run(). Every job reads its inputs from the three untyped slots
 * target, payload and callback and casts them to the types its branch expects, so a caller must
 * pair each caseId with matching objects or run() throws ClassCastException. The jobs cover
 * reporting the players' rendered frame counts (1), a recent-open check (2) and neighbour-stream preloading (3).
 * The libraries' jobs that R8 merged in here are LibraryTask; any other caseId does nothing.
 */
package app.work.dispatch;

import app.dvr.Recording;
import app.dvr.RecordingScheduler;
import app.dvr.RecordingStatus;
import app.dvr.SourceChecker;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.DecoderLimits;
import app.playlist.DispatchLambda;
import app.player.AlertLevel;
import app.player.CacheSlot;
import app.player.FrameCounter;
import app.player.LivePlayer;
import app.player.LiveUrlParser;
import app.player.PlayerHolder;
import app.player.PlayerScreen;
import app.player.PostedTask;
import app.player.StandbyConnection;
import cache.StreamStore;
import collections.CountChecks;
import collections.IterableMath;
import kotlin.jvm.functions.Function1;
import lang.Intrinsics;
import result.Failure;
import text.TextMatch;
import text.TextOps;

import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class DispatchTask implements Runnable {

    /**
     * First slot; depending on caseId it holds a watcher, callback or player.
     */
    public final Object target;
    public final Object payload;

    public final Object callback;
    public final int caseId;

    /**
     * General constructor; caseId selects the branch in run(), and the three slots must hold the
     * types that branch casts to.
     */
    public DispatchTask(Object target, Object payload, Object callback, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.callback =  callback;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 1: {
                FrameCounter watcher = (FrameCounter) this.target;
                List holders = (List) this.payload;
                final Function1 callback = (Function1) this.callback;
                // A released watcher gets no callback at all, not even an empty array.
                if (watcher.released) break;
                int count = holders.size();
                // One entry per holder, in list order, so callers can match indexes to positions.
                int[] sids = new int[count];
                for (int index = 0; index < count; index++) {
                    Object any;
                    try {
                        PlayerHolder holder = (PlayerHolder) holders.get(index);
                        int mediaItemIndex;
                        if (holder != null) {
                            // The decoder counters are read under their own lock, as media3 updates them.
                            synchronized (holder.player) {}
                            mediaItemIndex = holder.player.e_2;
                        } else {
                            // A missing holder is reported as -1 rather than skipped, so positions
                            // stay aligned.
                            mediaItemIndex = -1;
                        }
                        any = mediaItemIndex;
                    } catch (Throwable error) {
                        any = b_2.I(error);
                    }
                    // A read that threw comes back from b_2.I; if that is a Failure the slot
                    // becomes -1 and the loop continues. For holders [index 3, null, throwing] the
                    // array is [3, -1, -1].
                    if (any instanceof Failure) {
                        any = -1;
                    }
                    sids[index] = ((Number) any).intValue();
                }
                try {
                    // Errors thrown by the callback are passed to b_2.I and do not escape run().
                    callback.invoke(sids);
                } catch (Throwable error) {
                    b_2.I(error);
                }
                break;
            }
            case 2: {
                LivePlayer lp = (LivePlayer) this.payload;
                String playlistId = (String) this.callback;
                Object any;
                try {
                    any = lp.isRecentlyOpened(playlistId);
                } catch (Throwable error) {
                    any = b_2.I(error);
                }
                // The callback always gets a Boolean: false whenever the check threw.
                if (any instanceof Failure) {
                    any = Boolean.FALSE;
                }
                ((Function1) this.target).invoke(any);
                break;
            }
            case 3: {
                LivePlayer player = (LivePlayer) this.target;
                String urlKey = (String) this.payload;
                final Channel primary = (Channel) this.callback;
                Channel current = player.primaryChannel;
                // Preloading goes on only if the current primary channel has this urlKey, the
                // given channel has a different key, and that channel has no usable stream.
                if (!Intrinsics.areEqual(current != null ? current.getUrlKey() : null, urlKey)
                        || Intrinsics.areEqual(primary.getUrlKey(), urlKey)
                        || PlayerScreen.hasUsableStream(primary, false)) break;

                String channelUrl = primary.url;
                String formatOverride = player.formatOverride;
                // formatOverride takes precedence over preferredFormat; if no live file name can
                // be built, the raw channel url is used.
                String url = LiveUrlParser.liveFileName(channelUrl, formatOverride == null ? player.preferredFormat() : formatOverride);
                if (url == null) {
                    url = primary.url;
                }
                StreamStore storage = player.storage;
                // Without a stream store no standby connection can be made, and nothing else is
                // touched.
                if (storage == null) {
                    break;
                }
                int max = LivePlayer.maxStreamsFor(primary.playlistId);
                Channel lastChannel = player.lastChannel;
                // Counts 1 when the last channel came from the same playlist, since it may still
                // hold a stream there.
                int sameSource = Intrinsics.areEqual(lastChannel != null ? lastChannel.playlistId : null, primary.playlistId) ? 1 : 0;
                Integer cached = (Integer) SourceChecker.cache.get(primary.playlistId);
                int open = sameSource + (cached != null ? cached.intValue() : 0);
                Iterable schedules = (Iterable) RecordingScheduler.schedules.getValue();
                int recording;
                // Counts recordings of this playlist in RECORDING state; an empty collection skips
                // the loop, and the counter is checked against int overflow.
                if (schedules instanceof Collection && ((Collection) schedules).isEmpty()) {
                    recording = 0;
                } else {
                    recording = 0;
                    for (Recording r : (Iterable<Recording>) schedules) {
                        if (r.state == RecordingStatus.RECORDING && Intrinsics.areEqual(r.playlistId, primary.playlistId)
                                && ++recording < 0) {
                            CountChecks.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: sameSource 1, cached 1, recording 1 gives busy 3; with max 4 the check
                // busy + 1 <= max passes, with max 3 it fails.
                int busy = open + recording;
                boolean neighborPreload = ((SharedPreferences) player.settings.prefs).getBoolean("neighborPreload", true);
                AlertLevel pressure = player.reconnectLimiter.currentPressure();
                boolean lowRam = DecoderLimits.lowRamLimit;
                // Preloading counts as allowed only when the device is not low on RAM and the
                // reconnect limiter reports NONE.
                boolean headroom = !lowRam && pressure == AlertLevel.NONE;
                Object cachedCountOrFailure;
                try {
                    cachedCountOrFailure = AppState.getCachedCount(primary.playlistId);
                } catch (Throwable error) {
                    cachedCountOrFailure = b_2.I(error);
                }
                if (cachedCountOrFailure instanceof Failure) {
                    // An error becomes -1, which the later condition treats as unknown and lets
                    // through.
                    cachedCountOrFailure = -1;
                }
                int cachedCount = ((Number) cachedCountOrFailure).intValue();

                // A positive total in the SourceChecker cache, summed over all playlists, blocks
                // preloading for every channel.
                boolean refused = IterableMath.sum((Iterable) SourceChecker.cache.values()) > 0;
                boolean limitRefused = player.limitRefused;
                // The query string is cut and the name lowercased, so "A.TS?x=1" becomes "a.ts"
                // and counts as a .ts stream.
                String name = TextOps.substringBefore(url, '?').toLowerCase(Locale.ROOT);
                boolean isTs = TextMatch.endsWith(name, ".ts", false);
                // Steady live playback only: not VOD, not previewing, no timeshift, no pending
                // channel switch, and actually playing.
                boolean steadyLive = !player.isVod && !player.previewing
                        && player.timeshift == null
                        && player.pendingChannel == null
                        && player.isPlaying
                        && player.isPlayingNow();

                // Every condition must hold; if any fails, the standby slot is released instead.
                if (neighborPreload && headroom && !refused && !limitRefused && isTs
                        && steadyLive
                        && max >= 2
                        && busy + 1 <= max
                        && (cachedCount < 0 || cachedCount + 1 <= max)) {
                    CacheSlot cacheSlot = player.urlCache;
                    // Work on the slot happens under its lock, and a released slot is left as it
                    // is.
                    synchronized (cacheSlot) {
                        if (!cacheSlot.released) {
                            StandbyConnection entry = cacheSlot.entry;
                            // An open standby for the same url is kept; otherwise the old one is
                            // cancelled and replaced.
                            if (entry == null || !entry.url.equals(url) || entry.closed) {
                                if (entry != null) {
                                    entry.cancel();
                                }

                                String userAgent = primary.userAgent;
                                // A blank channel user agent falls back to the default from
                                // settings.
                                String effectiveUserAgent = TextOps.isBlank(userAgent) ? player.settings.userAgent() : userAgent;

                                DispatchLambda runnable = new DispatchLambda(url, 7, player);
                                cacheSlot.entry = new StandbyConnection(storage, url, effectiveUserAgent, runnable);
                            }
                        }
                    }

                    // Posted whenever the conditions passed, even when an existing standby was
                    // reused.
                    player.handler.postDelayed(new PostedTask(player, url, 1), 25_000L);
                } else {
                    player.urlCache.release();
                }
                break;
            }

        }

    }

}
