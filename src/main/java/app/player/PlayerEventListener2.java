/*
 * Turns player callbacks for errors, playback-state changes, track changes and the first frame
 * into updates on the shared LivePlayer held in playback. The error handler tries a fixed
 * order of cases: memory pressure, behind-live-window recovery, pause-buffer fallback, a one-time
 * forced-HLS reload, a live 407 connection-limit path and a provider refusal notice. Any case that
 * fully handles the error returns, and only an error that none of them handles reaches the generic
 * retry or stream-error call. The state handler keeps buffering, readiness and timer bookkeeping
 * on the controller and steps adaptive quality up after stable play. All mutable state lives on
 * the controller and app-wide singletons; the listener keeps only the two references passed in.
 */
package app.player;

import android.os.SystemClock;
import android.util.Log;

import app.crash.CrashReporter;
import app.crash.DecodeException;
import app.crash.RollingSamples;
import app.dvr.TransformFunction;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.HostBlockTracker;
import app.playlist.Playlist;
import app.playlist.PlaylistHelper;
import app.playlist.PlaylistUtils;
import app.playlist.ProviderErrors;
import app.playlist.ProviderStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Player listener that feeds errors and playback state changes into {@link LivePlayer}.
 */
public final class PlayerEventListener2 implements p1.H_2 {
    /**
     * Controller whose fields every callback reads and mutates; the listener has no state of its
     * own, so all sequencing between callbacks goes through these fields.
     */
    public final LivePlayer playback;

    /**
     * Player instance used directly only on the behind-live-window path and for the reading taken
     * when playback becomes ready.
     */
    public final media.pipeline.B_2 exoPlayer;

    /**
     * Both references are stored as given, and every callback dereferences them without a null
     * check.
     */
    public PlayerEventListener2(LivePlayer playback, media.pipeline.B_2 exoPlayer) {
        this.playback = playback;
        this.exoPlayer = exoPlayer;
    }

    /**
     * Handles a player error. The branch order matters: an earlier case that returns pre-empts
     * every later one, and the final retry or stream-error call runs only when nothing above
     * returned.
     */
    @Override
    public final void a(p1.D_2 error) {
        // The tune breadcrumb is recorded before any branching, so every error is logged even when
        // a later branch returns early. A null channel logs a null key.
        CrashReporter crashReporter = CrashReporter.instance;
        Channel channel = playback.currentChannel;
        crashReporter.addStateBreadcrumb("tune", channel != null ? channel.getUrlKey() : null, "error", error.a());
        // OOM can surface nested in the cause chain; cap the walk so a cyclic chain can't spin it.
        Throwable throwable = error;
        // depth counts hops along the cause chain, so at most 12 throwables (depths 0 to 11) are
        // inspected. A chain of 20 causes is therefore checked only through its twelfth entry.
        int depth = 0;
        while (true) {
            if (throwable == null) {
                break;
            } else if (depth >= 12) {
                break;
            } else if (!(throwable instanceof OutOfMemoryError)) {
                throwable = throwable.getCause();
                depth++;
            } else {
                // Finding an OutOfMemoryError reports critical memory pressure but does not end
                // handling; the rest of the error path still runs for the same error.
                playback.onMemoryPressure(AlertLevel.CRITICAL);
                break;
            }
        }
        // Code 1002 is handled entirely here and returns before every later case, including the
        // pause-buffer fallback and the connection-limit logic.
        if (error.j == 1002) {
            CrashReporter.instance.addBreadcrumb("player", "behind live window");
            // The paused-timeshift case and the live case make different calls on the player, but
            // both then make the same two follow-up calls before returning.
            if (playback.timeshiftPaused) {
                this.exoPlayer.o(0L, 5);
            } else {
                media.pipeline.B_2 player = this.exoPlayer;
                player.n(player.D(), -9223372036854775807L, false);
            }
            this.exoPlayer.T();
            this.exoPlayer.l();
            return;
        }
        // Any other error while the pause buffer is active leaves timeshift and returns to live
        // instead of retrying. The reason text is lowercased with Locale.ROOT so it does not vary
        // with the device locale.
        if (playback.timeshiftPaused) {
            String reason = k4.k_2.X0(error.a(), "ERROR_CODE_").toLowerCase(Locale.ROOT);
            playback.returnToLive("Pause buffer problem (" + reason + ")");
            return;
        }
        // Walk the cause chain; an unrecognised input format gets one retry with HLS forced.
        for (Iterator iterator = j4.k_2.L(error, new TransformFunction(16)).iterator(); iterator.hasNext();) {
            // Causes that are not J1.n0_2 are skipped. Only the first matching cause is acted on:
            // it either reloads or breaks out of the loop.
            Throwable cause = (Throwable) iterator.next();
            if (!(cause instanceof J1.n0_2)) {
                continue;
            }
            // forceHls works as a one-shot flag that this method sets and never clears. The first
            // match sets it and returns even when there is no current channel. Once it is set, a
            // later match falls through to the cases below.
            if (!playback.forceHls) {
                playback.forceHls = true;
                Channel current = playback.currentChannel;
                if (current != null) {
                    playback.loadChannel(current, true, -1L);
                }
                return;
            }
            break;
        }
        // A live http 407 that isn't a proxy sign-in is treated as the provider's connection limit.
        if (!playback.isVod && !playback.previewing) {
            Integer num = ConnLimitDiagnostics.findHttpStatus(error);
            // A 407 that isProxyAuthRequired reports as a proxy sign-in is excluded here and only
            // logged below.
            if (num != null && (num.intValue() == 407 && !ConnLimitDiagnostics.isProxyAuthRequired(error))) {
                // The primary channel is preferred, with the current channel as the fallback. When
                // neither exists, handled is false and the error continues down the generic path.
                Channel limitedChannel = playback.primaryChannel;
                boolean handled;
                // limit is a labeled block, so the single-slot shortcut can assign handled and
                // skip the budget logic with break limit. Every other path assigns handled before
                // the block ends.
                limit: {
                    if (limitedChannel != null || (limitedChannel = playback.currentChannel) != null) {
                        playback.sampleBitrate();
                        Channel reconnect;
                        // An in-place reconnect is offered only for live, non-preview playback
                        // when retryStartAt equals generation, a current channel exists and
                        // canReconnectInPlace accepts it. Any failing condition nulls reconnect.
                        if (playback.isVod || playback.previewing
                                || playback.retryStartAt != playback.generation
                                || (reconnect = playback.currentChannel) == null
                                || !playback.canReconnectInPlace(reconnect)) {
                            reconnect = null;
                        }
                        if (reconnect != null) {
                            handled = playback.handleLimitRefusal(reconnect, false);
                        } else {
                            if (!playback.isVod && !playback.previewing) {
                                // For a playlist whose maxStreamsFor is at most 1, the refusal
                                // goes to handleLimitRefusal for the primary channel instead of
                                // the budget path. This needs limitHit unset, a known playlist and
                                // isSlotFull false. The ready handler sets limitHit, which turns
                                // this shortcut off after the first successful play.
                                int maxStreams = LivePlayer.maxStreamsFor(limitedChannel.playlistId);
                                if (!playback.limitHit && maxStreams <= 1) {
                                    if (AppState.findPlaylist(limitedChannel) != null && !LivePlayer.isSlotFull(limitedChannel.playlistId)) {
                                        handled = playback.handleLimitRefusal(limitedChannel, true);
                                        break limit;
                                    }
                                }
                            }
                            // The budget path runs only when isLookupCurrent is false; otherwise
                            // handled is false and the error continues.
                            if (!playback.isLookupCurrent()) {
                                playback.sampleBitrate();
                                playback.probePending = true;
                                playback.refusedByLimit = true;
                                // The controller is marked as refused by the limit and the
                                // playlist id is recorded before the budget is narrowed.
                                playback.refusedPlaylists.add(limitedChannel.playlistId);
                                ConnectionBudget budget = playback.budgetFor(limitedChannel.playlistId);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                synchronized (budget) {
                                    // recent is countRecent minus one, floored at 0, so a single
                                    // recent attempt gives 0.
                                    int recent = ConnectionBudget.countRecent(budget, elapsedRealtime) - 1;
                                    if (recent < 0) {
                                        recent = 0;
                                    }
                                    int limit = budget.limit;
                                    int newLimit;
                                    // A limit of 0 is treated as not yet learned. With fewer than
                                    // 2 recent attempts the limit is kept. With limit 3 and recent
                                    // 2 or 3, it drops to 2. With limit 3 and recent 5, it becomes
                                    // min(3, 4) = 3. With limit 0 and recent 4, it becomes 3. Any
                                    // changed value is floored at 1.
                                    if (recent < 2) {
                                        newLimit = limit;
                                    } else if (limit != 0 && recent <= limit) {
                                        newLimit = limit - 1;
                                        if (newLimit < 1) {
                                            newLimit = 1;
                                        }
                                    } else {
                                        newLimit = recent - 1;
                                        if (limit != 0) {
                                            newLimit = Math.min(limit, newLimit);
                                        }
                                        if (newLimit < 1) {
                                            newLimit = 1;
                                        }
                                    }
                                    budget.limit = newLimit;
                                    // Time span covered by the last (limit + 2) connection attempts, if known.
                                    Long span;
                                    // span is the time from the entry limit + 2 places from the
                                    // end of timestamps up to now, read after pruning. For
                                    // example, limit 3 with 6 stored entries reads index 6 - 5 =
                                    // 1. With limit 0 or too few entries, span stays null.
                                    window: {
                                        if (limit != 0) {
                                            int index = limit + 2;
                                            // Re-entering the monitor already held by the outer
                                            // block is allowed because Java locks are reentrant.
                                            synchronized (budget) {
                                                budget.prune(elapsedRealtime);
                                                if (index >= 1) {
                                                    O3.l_2 timestamps = budget.timestamps;
                                                    int size = timestamps.l;
                                                    if (index <= size) {
                                                        span = elapsedRealtime - ((Number) timestamps.get(size - index)).longValue();
                                                        break window;
                                                    }
                                                }
                                            }
                                        }
                                        span = null;
                                    }
                                    long cooldown = budget.cooldownMs;
                                    // cooldownMs changes only when the old limit was known, recent
                                    // did not exceed it and span exists. In that case D receives
                                    // max(cooldown, span + 2000), cooldown and 300000; with
                                    // cooldown 10000 and span 12000, the first argument is 14000.
                                    budget.cooldownMs = limit != 0 && recent <= limit && span != null
                                            ? android.support.v4.media.session.b_2.D(Math.max(cooldown,
                                            span.longValue() + 2000L), cooldown, 300000L) : cooldown;
                                }
                                // Budget changes are complete, and the lock released, before the
                                // probe is triggered and the host block recorded.
                                LimitProbe probe = playback.limitProbe;
                                probe.immediate = true;
                                probe.trigger();
                                HostBlockTracker.INSTANCE.recordResponse(407, limitedChannel.url);
                                Log.i("TYTV", "live http 407 \u2014 treating as connection limit (immediate probe)");
                                CrashReporter.instance.addBreadcrumb("player", "live http 407");
                                // The pending reconnectTask is removed so it does not fire while
                                // the connection-limit probe is running.
                                playback.handler.removeCallbacks(playback.reconnectTask);
                                o4.P_2 statusText = playback.statusText;
                                Object message;
                                try {
                                    // The status lists the screen limit with its source. Ordinal 0
                                    // is labelled as provider-reported and 1 as the user's
                                    // setting; any other ordinal throws into the catch. A
                                    // non-negative in-use count is appended. For example, 2 from
                                    // the provider with 1 in use gives "Connection limit reached ·
                                    // screens allowed: 2 (reported by your provider) · provider
                                    // shows 1 in use (may be out of date)".
                                    Limit screenLimit = AppState.streamLimit(limitedChannel.playlistId);
                                    int inUse = AppState.connectionsInUse(limitedChannel.playlistId);
                                    String empty = "";
                                    int ordinal = screenLimit.source.ordinal();
                                    int allowed = screenLimit.max;
                                    String allowedText;
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            throw new DecodeException(0);
                                        }
                                        allowedText = allowed + " (your setting \u2014 TYTV can't verify this)";
                                    } else {
                                        allowedText = allowed + " (reported by your provider)";
                                    }
                                    String screens = " \u00b7 screens allowed: " + allowedText;
                                    message = "Connection limit reached" + (screens == null ? "" : screens) + (inUse >= 0
                                            ? " \u00b7 provider shows " + inUse + " in use (may be out of date)" : empty);
                                } catch (Throwable th) {
                                    message = android.support.v4.media.session.b_2.I(th);
                                }
                                statusText.j(String.valueOf(message instanceof N3.j_2 ? "Connection limit reached" : message)
                                        + " \u00b7 checking\u2026");
                                // stallCount is raised to at least 2 and never lowered here; the
                                // ready handler resets it to 0.
                                playback.stallCount = Math.max(playback.stallCount, 2);
                                playback.recordFailure(limitedChannel, "http 407 connection limit");
                                // Alternatives are looked up only when the lookup is current after
                                // the steps above. handled mirrors that same check, so the error
                                // continues to the generic path when the lookup is not current.
                                if (playback.isLookupCurrent()) {
                                    Playlist found = AppState.findPlaylist(limitedChannel);
                                    if (found != null) {
                                        playback.lookupAlternatives(found.id);
                                    }
                                }
                                handled = playback.isLookupCurrent();
                            } else {
                                handled = false;
                            }
                        }
                    } else {
                        handled = false;
                    }
                }
                if (handled) {
                    return;
                }
            }
        }
        // A 407 from an HTTP proxy is only logged; the normal error path below still runs.
        if (ConnLimitDiagnostics.isProxyAuthRequired(error)) {
            Log.i("TYTV", "live http 407 from an HTTP proxy (proxy sign-in), not the connection limit");
        }
        // The provider refused the account: stop tuning and show its own message.
        // A refusal notice applies only to live, non-preview playback with a primary or current
        // channel. It needs a refused status, a playlist in gamesFlow whose id matches the
        // channel's, and a non-null statusMessage for that playlist's computed status.
        if (!playback.isVod && !playback.previewing) {
            Channel refusedChannel = playback.primaryChannel;
            boolean shown;
            if (refusedChannel != null || (refusedChannel = playback.currentChannel) != null) {
                Integer num = ConnLimitDiagnostics.findHttpStatus(error);
                if (ProviderErrors.isRefusedStatus(num)) {
                    Playlist refusedPlaylist = null;
                    Iterator iterator2 = ((Iterable) ((o4.P_2) AppState.gamesFlow.j).getValue()).iterator();
                    while (iterator2.hasNext()) {
                        Playlist playlist = (Playlist) iterator2.next();
                        if (c4.k_2.a(playlist.id, refusedChannel.playlistId)) {
                            refusedPlaylist = playlist;
                            break;
                        }
                    }
                    if (refusedPlaylist != null) {
                        ProviderStatus providerStatus = AppState.computeStatus(AppState.instance, refusedPlaylist);
                        String name = refusedPlaylist.name;
                        String text = ProviderErrors.isRefusedStatus(num) ? ProviderErrors.statusMessage(providerStatus, name) : null;
                        if (text != null) {
                            // Teardown runs in a set order: cancel the reconnect, clear the
                            // scheduled switch, then release the session. Release errors are
                            // swallowed so the notice text is still shown and FAILED_WITH_MESSAGE
                            // is still reported.
                            playback.handler.removeCallbacks(playback.reconnectTask);
                            playback.clearScheduledSwitch();
                            try {
                                playback.releasePlayerSession();
                            } catch (Throwable th) {
                                android.support.v4.media.session.b_2.I(th);
                            }
                            playback.statusText.k(null, text);
                            playback.backupSearching = false;
                            CrashReporter.instance.addBreadcrumb("player", "live account notice");
                            playback.reportOutcome("FAILED_WITH_MESSAGE");
                            shown = true;
                        } else {
                            shown = false;
                        }
                    } else {
                        shown = false;
                    }
                } else {
                    shown = false;
                }
            } else {
                shown = false;
            }
            if (shown) {
                return;
            }
        }
        // errorText is lowercased with Locale.ROOT and used both in the breadcrumb and in the
        // retry or stream-error call.
        String errorText = k4.r_2.v0(k4.k_2.X0(error.a(), "ERROR_CODE_"), '_', ' ').toLowerCase(Locale.ROOT);
        int i = error.j;
        boolean bl;
        // Codes 3001 and 3002 increment tickCount. From the second such error since the last ready
        // state, reconnectAttempts is set to maxReconnects. The ready handler resets tickCount to
        // 0.
        if (i != 3001 && i != 3002) {
            bl = false;
        } else {
            bl = true;
        }
        if (bl) {
            int ticks = playback.tickCount + 1;
            playback.tickCount = ticks;
            if (!(ticks < 2)) {
                playback.reconnectAttempts = playback.maxReconnects;
            }
        }
        CrashReporter.instance.addBreadcrumb("player", (playback.isVod ? "vod " : "live ") + "error: " + errorText);
        // VOD errors schedule a retry, while live errors go to onStreamError. Both are called with
        // false as the second argument.
        if (playback.isVod) {
            playback.scheduleRetry(errorText, false);
        } else {
            playback.onStreamError(errorText, false);
        }
    }

    /**
     * Handles playback state changes. Independent checks run in sequence: state 2 drives the
     * buffering bookkeeping, state 3 drives readiness and timers, and state 4 drives end handling.
     * The ready branch resets the counters that the error handler raises.
     */
    @Override
    public final void d(int state) {
        // For live playback that is not released, the active playlist is marked in activeStreams
        // for any state except 1, which removes it. A null activePlaylistId skips this step.
        if (!playback.isVod && !playback.released.get()) {
            String activePlaylistId = playback.activePlaylistId;
            if (activePlaylistId != null) {
                ConcurrentHashMap activeStreams = StreamLoader.activeStreams;
                if (state != 1) {
                    activeStreams.put(activePlaylistId, 1);
                } else {
                    activeStreams.remove(activePlaylistId);
                }
            }
        }
        // loadingFlag and bufferingSince both follow state 2; any other state clears
        // bufferingSince to 0. The ready branch checks that 0 before logging "vod ready".
        playback.loadingFlag.k(null, Boolean.valueOf(state == 2));
        playback.vodProgress.bufferingSince = state == 2 ? SystemClock.elapsedRealtime() : 0L;
        playback.noteProgress();
        if (state == 3) {
            playback.tuneTracker.markReady();
        }
        if (state == 3) {
            playback.openTries++;
        }
        if (state == 3) {
            app.progress.ByteMeter byteMeter = playback.bitrateMeter;
            long bitrate = this.exoPlayer.F();
            // While field a is negative, the first reading seeds it floored at 0; later readings
            // go through method a instead.
            if (byteMeter.lastPosition < 0L) {
                byteMeter.lastPosition = Math.max(bitrate, 0L);
            } else {
                byteMeter.update(bitrate);
            }
        }
        // firstFrameAt is stamped once per preview and kept while it is non-zero.
        if (state == 3 && playback.previewing && playback.firstFrameAt == 0L) {
            playback.firstFrameAt = SystemClock.elapsedRealtime();
        }
        if (state == 2) {
            LivePlayer.TuneTracker tuneTracker = playback.tuneTracker;
            // A stall is opened only when tracking is active, has started and stallStartedAt is
            // not positive. Further state-2 events during an open stall do not count again.
            if (tuneTracker.active && tuneTracker.startedAt != 0L && tuneTracker.stallStartedAt <= 0L) {
                tuneTracker.stallStartedAt = ((Number) tuneTracker.clock.a()).longValue();
                tuneTracker.stallCount++;
                tuneTracker.totalStalls++;
            }
        }
        // In backupsOnly live mode without timeshift, buffering within 15 s of lastAttemptMillis
        // marks stallTimer as in progress and counts a retry. For example, ready at 100000 ms and
        // buffering at 110000 ms counts, but buffering at 120000 ms does not. An in-progress timer
        // is not counted again.
        if (state == 2 && playback.backupsOnly && !playback.isVod && playback.timeshift == null) {
            RetryState retryState = playback.stallTimer;
            long now = SystemClock.elapsedRealtime();
            if (!retryState.inProgress && retryState.lastAttemptMillis > 0L && now - retryState.lastAttemptMillis < 15000L) {
                retryState.inProgress = true;
                retryState.retryCount++;
            }
        }
        if (state == 3) {
            playback.clearScheduledSwitch();
            // The ready breadcrumb is recorded only on the transition from not playing, before
            // isPlaying is set below.
            if (!playback.isPlaying) {
                CrashReporter cr = CrashReporter.instance;
                Channel channel = playback.currentChannel;
                cr.addStateBreadcrumb("tune", channel != null ? channel.getUrlKey() : null, "ready", null);
            }
            if (!playback.isVod) {
                RetryState retryState2 = playback.stallTimer;
                long now2 = SystemClock.elapsedRealtime();
                if (retryState2.lastAttemptMillis == 0L) {
                    // lastAttemptMillis is stamped only while it is 0, floored at 1 so that 0
                    // keeps meaning unset.
                    retryState2.lastAttemptMillis = Math.max(now2, 1L);
                }
            }
            if (playback.isVod && !playback.isPlaying && playback.vodProgress.bufferingSince == 0L) {
                Log.i("TYTV", "vod ready");
            }
            // Becoming ready clears the counters and flags that the error and stall paths raise,
            // and blanks the status text.
            playback.reconnectAttempts = 0;
            playback.tickCount = 0;
            playback.statusText.k(null, "");
            playback.isPlaying = true;
            playback.reconnecting = false;
            playback.previewFailed.k(null, Boolean.FALSE);
            playback.stallCount = 0;
            if (!playback.isVod && !playback.previewing) {
                Channel primary = playback.primaryChannel;
                if (primary != null) {
                    Channel current = playback.currentChannel;
                    if (current != null) {
                        // limitSeen is consumed here. A toast appears only if it was set and the
                        // playing channel's playlist differs from the primary's. The toast falls
                        // back to plain "Switched source" when no playlist or name is found, or
                        // when N0 returns true for the name.
                        boolean limitSeen = playback.limitSeen;
                        playback.limitSeen = false;
                        if (limitSeen) {
                            String playlistId = current.playlistId;
                            if (!c4.k_2.a(playlistId, primary.playlistId)) {
                                Playlist found = null;
                                Iterator iterator = ((Iterable) ((o4.P_2) AppState.gamesFlow.j).getValue()).iterator();
                                while (iterator.hasNext()) {
                                    Playlist playlist = (Playlist) iterator.next();
                                    if (c4.k_2.a(playlist.id, playlistId)) {
                                        found = playlist;
                                        break;
                                    }
                                }
                                String name = found != null ? found.name : null;
                                playback.showToast(name != null && !k4.k_2.N0(name)
                                        ? "Switched source \u00b7 now playing from ".concat(name) : "Switched source");
                            }
                        }
                    }
                }
                // limitHit is set on every ready event for live, non-preview playback, which
                // disables the single-slot shortcut in the error handler.
                playback.limitHit = true;
            }
            Channel primary = playback.primaryChannel;
            if (primary != null) {
                Channel current = playback.currentChannel;
                if (current != null) {
                    String primaryUrl = primary.url;
                    String currentUrl = current.url;
                    // When playback settled on a URL other than the primary's, that URL is saved
                    // under the primary's key; save errors are swallowed.
                    if (!c4.k_2.a(currentUrl, primaryUrl)) {
                        try {
                            playback.settings.saveWorkingUrl(primary.getUrlKey(), currentUrl);
                        } catch (Throwable th) {
                            android.support.v4.media.session.b_2.I(th);
                        }
                    }
                }
            }
            Channel channel5 = playback.primaryChannel;
            if (channel5 != null) {
                String urlKey = channel5.getUrlKey();
                if (urlKey != null && !k4.k_2.N0(urlKey)) {
                    // A successful ready clears the primary's health-failure entry. The map is
                    // written back only when an entry was actually removed, and a null or
                    // N0-rejected key is skipped.
                    Map<String, Integer> failMap = PlaylistHelper.loadHealthFails();
                    if (failMap.remove(urlKey) != null) {
                        PlaylistHelper.saveHealthFails(failMap);
                    }
                }
            }
            // playbackState is cleared unless it holds Superseded, which is left in place.
            if (!(playback.playbackState.getValue() instanceof Superseded)) {
                playback.playbackState.j(null);
            }
            if (playback.isVod) {
                // The watchdog is removed before it is reposted, so only one is pending, 3.5 s
                // after each VOD ready event.
                playback.handler.removeCallbacks(playback.vodWatchdog);
                playback.handler.postDelayed(playback.vodWatchdog, 3500L);
            } else if (!playback.previewing) {
                // Recheck only when playing from a source other than the primary one.
                Channel switched = playback.currentChannel;
                if (switched != null) {
                    Channel primaryNow = playback.primaryChannel;
                    if (primaryNow != null) {
                        if (c4.k_2.a(switched.url, primaryNow.url)) {
                            switched = null;
                        }
                    } else {
                        switched = null;
                    }
                }
                if (switched != null) {
                    // The recheck is rescheduled 2.5 s ahead on each ready event, and only one
                    // copy is kept pending.
                    playback.handler.removeCallbacks(playback.stallRecheck);
                    playback.handler.postDelayed(playback.stallRecheck, 2500L);
                }
            }
            // At most once a minute while live: a background refresh and an image cache trim.
            if (!playback.isVod && !playback.previewing) {
                long nowLast = SystemClock.elapsedRealtime();
                long lastTickAt = playback.lastTickAt;
                // lastTickAt of 0 means no tick yet. A ready event 30 s after the last tick skips
                // both steps, and one 60 s or more after runs them. Errors from the cache step are
                // swallowed.
                if (lastTickAt == 0L || nowLast - lastTickAt >= 60000L) {
                    playback.lastTickAt = nowLast;
                    l4.B_2.x(AppState.scope, l4.K_2.a, null, new app.playlist.RefreshLambda(2, null), 2);
                    try {
                        m3.d_2 memoryCache = e3.a_2.a(playback.context).b();
                        if (memoryCache != null) {
                            int half = memoryCache.a.g() / 2;
                            memoryCache.a.b(half);
                            memoryCache.b.b(half);
                        }
                    } catch (Throwable th) {
                        android.support.v4.media.session.b_2.I(th);
                    }
                }
            }
            long nowClear = SystemClock.elapsedRealtime();
            // backupsOnly becomes true on the first ready event, which enables the buffering retry
            // window and the adaptive adjustment on later buffering.
            if (!playback.backupsOnly) {
                playback.backupsOnly = true;
            }
            // startRetry and connectTimeout are rescheduled 2.9 s and 13 s ahead on each ready
            // event, until an outcome is reported.
            if (!playback.previewing && !playback.isVod && !playback.outcomeReported) {
                playback.handler.removeCallbacks(playback.startRetry);
                playback.handler.removeCallbacks(playback.connectTimeout);
                playback.handler.postDelayed(playback.startRetry, 2900L);
                playback.handler.postDelayed(playback.connectTimeout, 13000L);
            }
            // sessionBytes is used as the start time of the current stable stretch. It is set here
            // when 0, zeroed on buffering and reset to now after a step-up.
            if (playback.sessionBytes == 0L) {
                playback.sessionBytes = nowClear;
            }
            AbrState abrState = playback.adaptiveState;
            boolean multiVariant = abrState.multiVariant;
            // A step-up needs multiple variants, a level above 0, at least 45 s since sessionBytes
            // and at least 15 s since lastStepAt. For example, level 2 stable for 50 s with the
            // last step 20 s ago moves to level 1, provided some available bitrate is at most
            // caps[1] or that cap is Integer.MAX_VALUE.
            if (multiVariant && abrState.level > 0) {
                long startedAt = playback.sessionBytes;
                if (startedAt != 0L) {
                    long countedMs = nowClear - startedAt;
                    // Step up one quality level after a stable stretch, if the ladder allows it.
                    N3.h_2 pair;
                    if (!multiVariant) {
                        pair = new N3.h_2(abrState, Boolean.FALSE);
                    } else {
                        // A stableSince of 0 is backfilled to the stretch start, now minus
                        // countedMs, before the level checks.
                        if (abrState.stableSince == 0L) {
                            abrState = AbrState.copy$default(abrState, 0, null, 0L, nowClear - countedMs, false, null, 55);
                        }
                        int level = abrState.level;
                        if (level <= 0) {
                            pair = new N3.h_2(abrState, Boolean.FALSE);
                        } else if (countedMs < 45000L) {
                            pair = new N3.h_2(abrState, Boolean.FALSE);
                        } else {
                            long lastStepAt = abrState.lastStepAt;
                            if (lastStepAt != 0L && nowClear - lastStepAt < 15000L) {
                                pair = new N3.h_2(abrState, Boolean.FALSE);
                            } else {
                                // nextLevel is floored at 0 so the caps lookup stays in range,
                                // though level is already known to be above 0 here.
                                int nextLevel = level - 1;
                                if (nextLevel < 0) {
                                    nextLevel = 0;
                                }
                                int cap = BitrateLadder.caps[nextLevel];
                                boolean fits = true;
                                if (cap != Integer.MAX_VALUE) {
                                    fits = false;
                                    List bitrates = abrState.availableBitrates;
                                    if (!bitrates.isEmpty()) {
                                        for (Object bitrate : bitrates) {
                                            if (((Number) bitrate).intValue() <= cap) {
                                                fits = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (fits) {
                                    AbrState stepped = AbrState.copy$default(abrState, nextLevel, O3.w_2.j, nowClear, nowClear, false, null, 48);
                                    pair = new N3.h_2(stepped, Boolean.TRUE);
                                } else {
                                    pair = new N3.h_2(abrState, Boolean.FALSE);
                                }
                            }
                        }
                    }
                    AbrState nextState = (AbrState) pair.j;
                    boolean steppedUp = (Boolean) pair.k;
                    playback.adaptiveState = nextState;
                    if (steppedUp) {
                        // After a step-up the stable stretch restarts, so the next step needs
                        // another 45 s of play without buffering.
                        playback.sessionBytes = nowClear;
                        playback.applyAdaptiveLevel("step-up stable");
                    }
                }
            }
        }
        if (state == 2) {
            // Buffering after the first ready event adjusts the adaptive state and restarts the
            // stable stretch by zeroing sessionBytes.
            if (playback.backupsOnly && !playback.previewing) {
                playback.adjustAdaptive(SystemClock.elapsedRealtime(), 0L, true);
                playback.sessionBytes = 0L;
            }
        }
        // On state 4, a timeshift session returns to live and stops handling, VOD notifies the
        // stall monitor when one exists, and live treats the end as a stream error.
        if (state == 4) {
            if (playback.timeshiftPaused) {
                playback.returnToLive("The pause buffer ended");
                return;
            }
            if (playback.isVod) {
                kotlin.jvm.functions.Function0 monitor = playback.stallMonitor;
                if (monitor != null) {
                    monitor.invoke();
                }
            } else {
                playback.onStreamError("stream ended", false);
            }
        }
    }

    /**
     * Handles a tracks change. It increments retryLevel, then rebuilds the bitrate list from the
     * player's current tracks instead of the tracks argument.
     */
    @Override
    public final void k(p1.W_2 tracks) {
        o4.P_2 flow = playback.retryLevel;
        int count = ((Number) flow.getValue()).intValue();
        flow.k(null, count + 1);
        AbrState abrState = playback.adaptiveState;
        // Collect the bitrates of all video tracks.
        Object result;
        try {
            ArrayList found = new ArrayList<>();
            result = found;
            p1.W_2 currentTracks = ((media.pipeline.B_2) playback.requirePlayer()).I();
            int size = currentTracks.a().size();
            for (int groupIndex = 0; groupIndex < size; groupIndex++) {
                p1.V_2 group = (p1.V_2) currentTracks.a().get(groupIndex);
                if (group.b() == 2) {
                    int length = group.a;
                    for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                        int bitrate = group.a(trackIndex).j;
                        if (bitrate > 0) {
                            found.add(Integer.valueOf(bitrate));
                        }
                    }
                }
            }
        } catch (Throwable th) {
            result = android.support.v4.media.session.b_2.I(th);
        }
        // When N3.k_2.b flags result, O3.w_2.j is used instead of the collected list, so a failure
        // leaves multiVariant false.
        Iterable values = (List) (N3.k_2.b(result) ? O3.w_2.j : result);
        ArrayList positive = new ArrayList<>();
        for (Object value : values) {
            if (((Number) value).intValue() > 0) {
                positive.add(value);
            }
        }
        // multiVariant is true only when at least two values remain after processing. For example,
        // tracks at 800000 and 2500000 give true, while a single track gives false.
        List sorted = O3.o_2.A0(O3.o_2.j0(positive), Q3.a_2.l);
        playback.adaptiveState = AbrState.copy$default(abrState, 0, null, 0L, 0L, sorted.size() >= 2, sorted, 15);
    }

    /**
     * Runs when the first frame is reported. It publishes the URL key to notice, records the live
     * start once, sets manualHold for live playback and logs time-to-first-frame statistics.
     */
    @Override
    public final void q() {
        o4.P_2 notice = playback.notice;
        Channel primary = playback.primaryChannel;
        String urlKey;
        // The primary's key is preferred; the current channel's key is used when the primary is
        // missing or its key is null, and a null key is published when both are missing.
        if (primary == null || (urlKey = primary.getUrlKey()) == null) {
            Channel current = this.playback.currentChannel;
            urlKey = current != null ? current.getUrlKey() : null;
        }
        notice.j(urlKey);
        LivePlayer liveCheck = this.playback;
        // The first live start (firstLiveTime, time since the process started) is recorded only while it
        // is 0, floored at 1 so it never reads as unset, and the startup summary is then logged.
        if (!liveCheck.isVod && !liveCheck.previewing && PlaylistUtils.firstLiveTime == 0L) {
            PlaylistUtils.firstLiveTime = Math.max(SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime(), 1L);
            PlaylistUtils.logStartup();
        }
        LivePlayer holder = this.playback;
        boolean isVod = holder.isVod;
        if (!isVod && !holder.previewing) {
            holder.manualHold = true;
        }
        // firstTuneAt is consumed and zeroed after use, so only the first frame after each tune is
        // measured.
        if (!isVod && !holder.previewing && holder.firstTuneAt != 0L) {
            long ms = SystemClock.elapsedRealtime() - this.playback.firstTuneAt;
            this.playback.firstTuneAt = 0L;
            RollingSamples samples = this.playback.eventLog;
            synchronized (samples) {
                // Negative durations are dropped, and the oldest samples are removed from the
                // front until no more than capacity remain.
                if (ms >= 0L) {
                    samples.samples.addLast(ms);
                    while (samples.samples.l > samples.capacity) {
                        samples.samples.removeFirst();
                    }
                }
            }
            RollingSamples stats = this.playback.eventLog;
            int sampleCount;
            synchronized (stats) {
                sampleCount = stats.samples.l;
            }
            // The summary gives the sample count with the 50th and 90th percentiles, for example
            // "n=5 median=… ms p90=… ms".
            String summary = "n=" + sampleCount + " median=" + stats.percentile(0.5) + " ms p90=" + stats.percentile(0.9) + " ms";
            Log.i("TYTV", "ttff: key to first frame " + ms + " ms \u00b7 " + summary);
        }
    }
}
