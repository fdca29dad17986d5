/*
 * Runs one video tile: it builds its own player and HTTP stack, starts a channel's stream in a
 * chosen live format, watches playback for stalls and frozen pictures, and escalates failures
 * through format switches, restarts, backoff retries and backup channels. switchChannel resets
 * state and calls startPlayback, and the constructor posts a watchdog that can call checkPlayback.
 * When checkPlayback sees trouble it calls reportFailure, which either switches format or calls
 * handleRecovery. handleRecovery then calls scheduleStart, findBackup or stopWithStatus, and
 * scheduleStart posts startRunnable on the main-looper handler. Tiles share connection accounting
 * through the static lists in SourceRegistry and RecordingScheduler, and the generation counter
 * tells a recovery attempt apart from later ones.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.b_2;
import android.util.Log;

import app.crash.CrashLambda;
import app.crash.DecodeException;
import app.dvr.FocusTask;
import app.dvr.RecordingScheduler;
import app.dvr.SourceChecker;
import app.dvr.TransformFunction;
import app.player.CallTracker;
import app.player.DisposeAction;
import app.player.LiveUrlParser;
import app.player.NetworkCallbackAdapter;
import app.player.PlayerFactory;
import app.player.PlayerScreen;
import app.player.RecoveryAction;
import app.player.SourceRegistry;
import app.player.StallDetector;
import app.player.TrackingInterceptor;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ErrorMessages2;
import app.playlist.PlaylistUtils;
import app.playlist.ProxyAuthInterceptor;
import app.playlist.Playlist;
import app.progress.ByteMeter;
import app.remote.server.XtreamClient;
import app.requests.RequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MultiViewTile {
    /**
     * Format used instead of the preference when non-null; formatFromStore says whether it was
     * loaded from the store, which lets reportFailure replace a stored choice but never one set in
     * code.
     */
    public String formatOverride;
    public boolean formatFromStore;
    public int stallCount;
    public boolean errorHandled;
    /** Set once a stream of an unrecognised container restarted the tile; the next such error goes to recovery. */
    public boolean skipMimeCheck;
    /** Set when the box ran out of video decoders for this tile; the watchdog leaves it alone. */
    public boolean playbackPending;
    /** Set by PlaybackWatchdog mode 2; loosens the watchdog's restart test once. */
    public boolean pendingFlag;
    /** Set by the first ready state and cleared when a connection-limit retry runs. */
    public boolean retryScheduled;
    public boolean stallDetected;
    /** Seek state that a connection-limit retry starts over (PlaybackRetryRunnable). */
    public Long pendingSeek;
    public int seekAttempts;
    /** Started but over its playlist's connection limit (SourceRegistry.refresh). */
    public boolean waitingForSlot;
    /** MultiViewWatchdog's marks: since when the tile has looked stuck (0: not), and how often it was reloaded for it. */
    public long lastEventTime;
    public int pendingCount;
    public Integer lastErrorCode;
    public boolean searchingBackup;
    public boolean recoveryPaused;
    public l4.s0_2 backupJob;
    public boolean startScheduled;
    public boolean confirmed;
    /**
     * Bumped by cancelRecovery and findBackup; findBackup hands the current value to its
     * background job so results from an older search can be told apart.
     */
    public int generation;
    public volatile String untypedUrl;
    public volatile boolean disposed;
    public boolean selected;
    /**
     * The flags read by more than one thread are volatile; the rest are only touched from calls
     * shown here.
     */
    public volatile boolean busyFlag;
    /**
     * True only while startPlayback has let this tile count against its playlist's limit;
     * unregisterActive clears it exactly once.
     */
    public boolean started;
    public boolean destroyed;
    public long playingSince;
    public int slot;
    public boolean reconnected;
    public boolean restarted;
    /**
     * Candidate backup channels; backupIndex is the next one to try and is advanced before each
     * attempt.
     */
    public List backups;
    public int backupIndex;
    public boolean backupSearchDone;
    /**
     * Elapsed-realtime mark of the first failure in the current recovery window, 0 when none;
     * handleRecovery measures the window from it and updateFreezeDetector resets it after real
     * progress.
     */
    public long recoveryStart;
    public int retryCount;
    public boolean forceHls;
    public Channel baseChannel;
    public final b4.c_2 callback;
    public final b4.c_2 extraCallback;
    public Channel currentTile;
    /**
     * Connection limit of the current playlist, read by resolveTier; 1 makes scheduleStart space
     * requests out.
     */
    public volatile int tier;
    public final CallTracker callTracker;
    public final Handler handler;
    public final I.g0_2<String> statusText;
    public final I.g0_2<Boolean> isLoading;
    public final I.g0_2<Boolean> isBusy;
    public final v1.a_2 dataSourceFactory;
    public final StallDetector stallDetector;
    public final ByteMeter progressMeter;
    /**
     * URLs that already failed in this session; backups found in it are skipped and findBackup
     * excludes it from the search.
     */
    public final HashSet failedUrls;
    /**
     * Elapsed-realtime stamps of recent failures, trimmed to a three-minute window in
     * reportFailure.
     */
    public final O3.l_2 recentFailures;
    public final PlaybackWatchdog startRunnable;
    public final D2.i_2 tickRunnable;
    public long lastChecked;
    public final ConnectivityManager connectivityManager;
    public final NetworkCallbackAdapter networkCallback;
    public final media.pipeline.B_2 exoPlayer;
    public final DisposeAction eventListener;

    public MultiViewTile(Context ctx, Channel channel, int height, b4.c_2 callback, b4.c_2 extraCallback) {
        c4.Intrinsics.checkNotNullParameter(ctx, "ctx");
        c4.Intrinsics.checkNotNullParameter(channel, "channel");
        this.baseChannel = channel;
        this.callback = callback;
        this.extraCallback = extraCallback;
        this.currentTile = channel;
        this.tier = 1;
        this.callTracker = new CallTracker();
        this.handler = new Handler(Looper.getMainLooper());
        I.T_2 policy = I.T_2.o;
        this.statusText = I.d_2.P("", policy);
        this.isLoading = I.d_2.P(Boolean.FALSE, policy);
        this.isBusy = I.d_2.P(Boolean.FALSE, policy);
        // The tile gets its own client derived from the shared base builder; each interceptor is
        // added only when absent, so it is never registered twice.
        u4.w_2 base = AppState.baseHttpClient();
        u4.v_2 httpBuilder = base.b();
        ArrayList interceptors = httpBuilder.c;
        ProxyAuthInterceptor appInterceptor = PlaylistUtils.ORDER_DESC;
        if (!interceptors.contains(appInterceptor)) {
            httpBuilder.c.add(appInterceptor);
        }
        ArrayList networkInterceptors = httpBuilder.d;
        ProxyAuthInterceptor networkInterceptor = PlaylistUtils.ORDER_ASC;
        if (!networkInterceptors.contains(networkInterceptor)) {
            networkInterceptors.add(networkInterceptor);
        }
        TimeUnit unit = TimeUnit.MILLISECONDS;
        httpBuilder.b(8000L, unit);
        httpBuilder.c(10000L, unit);
        // Calls go through callTracker, so releasePlayer can cancel every in-flight request of
        // this tile with one cancelAll.
        TrackingInterceptor callFactory = this.callTracker.newCall(new u4.w_2(httpBuilder));
        v1.a_2 aVar = new v1.a_2(callFactory);
        String userAgent = this.baseChannel.userAgent;
        aVar.l = k4.StringsKt.N0(userAgent) ? AppState.getStore().getUserAgent() : userAgent;
        this.dataSourceFactory = aVar;
        this.stallDetector = new StallDetector();
        this.progressMeter = new ByteMeter(1);
        this.failedUrls = new HashSet<>();
        this.recentFailures = new O3.l_2();
        this.startRunnable = new PlaybackWatchdog(this, 0);
        this.tickRunnable = new D2.i_2(6, this);
        this.lastChecked = -5000L;
        Object systemService = ctx.getSystemService("connectivity");
        this.connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        this.networkCallback = new NetworkCallbackAdapter(1, this);
        E3.f_2 renderersFactory = new E3.f_2(ctx);
        renderersFactory.b = true;
        x1.n_2 playerBuilder = new x1.n_2(ctx, renderersFactory);
        x1.k_2.k(1000, 0, "bufferForPlaybackMs", "0");
        x1.k_2.k(1500, 0, "bufferForPlaybackAfterRebufferMs", "0");
        x1.k_2.k(2500, 1000, "minBufferMs", "bufferForPlaybackMs");
        x1.k_2.k(2500, 1500, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        x1.k_2.k(8000, 2500, "maxBufferMs", "minBufferMs");
        N1.f_2 allocator = new N1.f_2();
        // The four buffer values 2500, 8000, 1000 and 1500 are the ones compared in the checks
        // above, paired by the names in their string arguments.
        x1.k_2 loadControl = new x1.k_2(allocator, 2500, 8000, 1000, 1500, 16777216);
        // Every builder assignment below is preceded by this check on !playerBuilder.u, and u is
        // set to true only just before the player is built, so any new builder setting must go
        // above that point.
        s1.k_2.i(!playerBuilder.u);
        playerBuilder.f = new J1.o_2(1, loadControl);
        s1.k_2.i(!playerBuilder.u);
        playerBuilder.r = 500L;
        s1.k_2.i(!playerBuilder.u);
        playerBuilder.s = 1500L;
        FocusTask refuseRequest = new FocusTask(0, this, MultiViewTile.class, "refuseRequest", "refuseRequest()Z", 0, 5);
        XtreamClient qVar = new XtreamClient(this.dataSourceFactory, 5, refuseRequest);
        PlayerHostCallback cVar = new PlayerHostCallback(this, 2);
        PlayerHostCallback cVar2 = new PlayerHostCallback(this, 3);
        GuideStateSupplier uVar = new GuideStateSupplier(this, 0);
        GuideStateSupplier uVar2 = new GuideStateSupplier(this, 1);
        RequestBuilder requestBuilder = new RequestBuilder(qVar, cVar, cVar2, uVar, uVar2, 3);
        C.w_2 dataSource = new C.w_2(ctx, requestBuilder);
        R1.m_2 extractors = new R1.m_2();
        J1.q_2 mediaSourceFactory = new J1.q_2(dataSource, extractors);
        // The retry policy gets a GuideStateSupplier bound to this tile, so load retries can
        // consult tile state.
        mediaSourceFactory.f(new RetryLoadControl(new GuideStateSupplier(this, 2)));
        s1.k_2.i(!playerBuilder.u);
        playerBuilder.d = new J1.o_2(2, mediaSourceFactory);
        s1.k_2.i(!playerBuilder.u);
        playerBuilder.u = true;
        this.exoPlayer = new media.pipeline.B_2(playerBuilder);
        this.exoPlayer.g0(0.0f);
        setQuality(height);
        this.exoPlayer.l.a(new PlayerErrorListener(this));
        // Registers the tile in the shared list used for per-playlist connection counts before the
        // first refresh.
        ArrayList arrayList = SourceRegistry.tiles;
        if (!arrayList.contains(this)) {
            arrayList.add(this);
        }
        SourceChecker.lock = SourceRegistry.lock;
        SourceRegistry.refresh();
        if (this.connectivityManager != null) {
            // A failed network-callback registration is passed to b_2.I and does not stop
            // construction.
            try {
                this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
            } catch (Throwable th) {
                b_2.I(th);
            }
        }
        // The watchdog first runs one second after construction.
        this.handler.postDelayed(this.tickRunnable, 1000L);
        this.eventListener = new DisposeAction(1, this);
    }

    /**
     * Runs only for an active tile whose player state is not 1; otherwise the detector's position
     * and timers are reset so stale timing never counts against the next start.
     */
    public static final void checkPlayback(MultiViewTile multiViewTile) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (multiViewTile.started && multiViewTile.exoPlayer.M() != 1) {
            multiViewTile.progressMeter.update(multiViewTile.exoPlayer.F());
            boolean playing = multiViewTile.exoPlayer.M() == 3 && multiViewTile.exoPlayer.L();
            // Stays -1 unless the player is playing and its counters object is available, so the
            // detector can tell a missing count from a zero one.
            int decoderCount = -1;
            if (playing) {
                media.pipeline.B_2 player = multiViewTile.exoPlayer;
                player.n0();
                if (player.P != null) {
                    media.pipeline.B_2 samePlayer = multiViewTile.exoPlayer;
                    samePlayer.n0();
                    x1.g counters = samePlayer.Z;
                    if (counters != null) {
                        synchronized (counters) {
                        }
                        decoderCount = counters.e_2;
                    }
                }
            }
            int ordinal = multiViewTile.stallDetector.evaluate(elapsedRealtime, multiViewTile.exoPlayer.y(), playing,
                    playing ? multiViewTile.exoPlayer.F() : -1L, decoderCount, b4.e.of(new CrashLambda(3)),
                    new TransformFunction(13)).ordinal();
            // Ordinal 0 means healthy, 1 reports "stalled" and 2 reports "picture froze"; any
            // other value throws DecodeException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new DecodeException(0);
                    }
                    multiViewTile.reportFailure("picture froze");
                } else {
                    multiViewTile.reportFailure("stalled");
                }
            }
        } else {
            StallDetector aVar = multiViewTile.stallDetector;
            aVar.lastPosition = 0L;
            aVar.resetTimers(elapsedRealtime);
        }
    }

    /**
     * Looks up the playlist's connection limit; the catch branch stores whatever b_2.I returns,
     * and when the result is an N3.j_2 instead of a number, tier 1 is used.
     */
    public static int resolveTier(String playlistId) {
        Object result;
        try {
            result = AppState.limitsFor(playlistId).maxConnections;
        } catch (Throwable th) {
            result = b_2.I(th);
        }
        Integer num = 1;
        return ((Number) (result instanceof N3.j_2 ? num : result)).intValue();
    }

    /**
     * Bit 1 of mask keeps the tile's current channel and bit 2 forces keepState to false; a closed
     * tile ignores the call.
     */
    public static void switchChannel(MultiViewTile multiViewTile, Channel channel, boolean keepState, int mask) {
        if ((mask & 1) != 0) {
            channel = multiViewTile.baseChannel;
        }
        if ((mask & 2) != 0) {
            keepState = false;
        }
        c4.Intrinsics.checkNotNullParameter(channel, "c");
        if (!multiViewTile.destroyed) {
            multiViewTile.cancelRecovery();
            multiViewTile.unregisterActive();
            // With keepState the channel argument is not applied and backup, retry and format
            // state carry over; otherwise everything is reset and the status cleared before
            // restarting.
            if (!keepState) {
                multiViewTile.baseChannel = channel;
                multiViewTile.currentTile = channel;
                multiViewTile.resetState();
                multiViewTile.setStatusText("");
            }
            multiViewTile.startPlayback();
        }
    }

    /** Starts the tile's own channel again from scratch (what the screens call when a tile is added). */
    public final void switchChannel() {
        switchChannel(this, this.baseChannel, false, 1);
    }

    /**
     * Linear search of the current playlists by id; returns the playlist name, or null when no
     * playlist matches.
     */
    public static String lookupLabel(String playlistId) {
        Object match;
        Iterator it = ((Iterable) ((o4.P_2) AppState.playlists).getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (c4.Intrinsics.areEqual(((Playlist) match).id, playlistId)) {
                break;
            }
        }
        Playlist playlist = (Playlist) match;
        if (playlist != null) {
            return playlist.name;
        }
        return null;
    }

    public static String getLiveFormat() {
        // Any stored value other than "m3u8" maps to "ts", and a missing value counts as "m3u8".
        return ((SharedPreferences) AppState.getStore().prefs).getString("liveFormat", "m3u8").equals("m3u8") ? "m3u8" : "ts";
    }

    /**
     * Releases everything through cancelRecovery, then shows the busy status and gives up the
     * tile's slot; no retry is scheduled.
     */
    public final void markLineBusy() {
        cancelRecovery();
        this.exoPlayer.b();
        setLoading(false);
        this.isBusy.setValue(Boolean.FALSE);
        this.playingSince = 0L;
        setStatusText("Line busy: recording");
        unregisterActive();
    }

    public final void cancelRecovery() {
        // Incrementing first makes any running backup search stale before its job is cancelled.
        this.generation++;
        this.searchingBackup = false;
        this.recoveryPaused = false;
        l4.s0_2 job = this.backupJob;
        if (job != null) {
            job.c(null);
        }
        this.backupJob = null;
        // Also removes a pending start and cancels tracked HTTP calls, so every path that cancels
        // recovery leaves the player idle.
        releasePlayer();
    }

    public final void handleRecovery(Integer errorCode) {
        // Ignored while closed, inactive, searching for a backup or paused, so a second error
        // during one of these cannot start a parallel recovery.
        if (!this.destroyed && this.started && !this.searchingBackup && !this.recoveryPaused) {
            setLoading(false);
            this.lastErrorCode = errorCode;
            HashSet failed = this.failedUrls;
            failed.add(this.currentTile.url);
            // Called before the window is read: if the stream made at least three seconds of
            // progress since the last check, recoveryStart resets and a new window starts here.
            updateFreezeDetector();
            if (this.recoveryStart == 0L) {
                this.recoveryStart = SystemClock.elapsedRealtime();
            }
            long elapsed = SystemClock.elapsedRealtime() - this.recoveryStart;
            boolean wasReconnected = this.reconnected;
            boolean wasRestarted = this.restarted;
            GuideStateSupplier uVar = new GuideStateSupplier(this, 3);
            List list = this.backups;
            RecoveryAction decideRetryAction = PlayerScreen.decideRetryAction(elapsed, wasReconnected, wasRestarted, uVar,
                    list != null ? Integer.valueOf(list.size()) : null, this.backupIndex, this.backupSearchDone);
            Log.i("TYTV", "multiview: tile recovery step " + decideRetryAction);
            Set set = ErrorMessages2.httpErrorCodes;
            // Generic retry message shown on the retry paths; the final-stop paths build their own
            // message from lastErrorCode.
            String playbackErrorMessage = ErrorMessages2.playbackErrorMessage(null, lookupLabel(this.currentTile.playlistId), true);
            switch (decideRetryAction.ordinal()) {
                case 0:
                // Ordinals 0, 4 and 7 end recovery and show the error for the last code.
                case 4:
                case 7:
                    stopWithStatus(ErrorMessages2.playbackErrorMessage(this.lastErrorCode, lookupLabel(this.currentTile.playlistId), false));
                    break;
                case 1:
                    // Ordinal 1 marks a restart and retries after 250 ms; ordinal 2 clears both
                    // flags and retries after 500 ms.
                    this.restarted = true;
                    this.reconnected = false;
                    setStatusText(playbackErrorMessage);
                    scheduleStart(this.currentTile, 250L, 0L);
                    break;
                case 2:
                    this.reconnected = false;
                    this.restarted = false;
                    setStatusText(playbackErrorMessage);
                    scheduleStart(this.currentTile, 500L, 0L);
                    break;
                case 3:
                    findBackup(new PlayerHostCallback(this, 1));
                    break;
                case 5: {
                    int count = this.retryCount;
                    // Gives up after 8 backoff retries. Tracing the rule above: the first retry
                    // waits 1000 ms, the third 1000 << 2 = 4000 ms, and from the fifth on the
                    // shift stays at 4, so 16000 ms is trimmed to 15000 ms.
                    if (count >= 8) {
                        stopWithStatus(ErrorMessages2.playbackErrorMessage(this.lastErrorCode, lookupLabel(this.currentTile.playlistId), false));
                        return;
                    }
                    this.retryCount = count + 1;
                    setStatusText(playbackErrorMessage);
                    // exponential backoff: 1 s doubling up to 16 s, capped at 15 s
                    scheduleStart(this.currentTile, b_2.z(1000L << b_2.C(this.retryCount - 1, 0, 4), 15000L), 0L);
                    break;
                }
                case 6: {
                    // Marked done before the search starts, so decideRetryAction is told the
                    // search already happened; an absent list is passed as O3.w_2.j.
                    this.backupSearchDone = true;
                    List list2 = this.backups;
                    List candidates = list2 == null ? O3.w_2.j : list2;
                    findBackup(b4.c_2.of(new CallbackHandler(this, 0, candidates)));
                    break;
                }
                case 8: {
                    List list3 = this.backups;
                    if (list3 == null) {
                        break;
                    }
                    // Takes the next backup and advances the index at once, so a skipped entry is
                    // never tried again.
                    Channel backup = (Channel) list3.get(this.backupIndex++);
                    // An already failed backup is skipped by recursing, which reruns the decision
                    // with the advanced index.
                    if (failed.contains(backup.url)) {
                        handleRecovery(errorCode);
                        break;
                    }
                    ArrayList arrayList = SourceRegistry.tiles;
                    String backupPlaylistId = backup.playlistId;
                    // A backup from another playlist is tried only if that playlist has room both
                    // under SourceRegistry's limit and in hasFreeConnection.
                    if (SourceRegistry.isWithinLimit(this, backupPlaylistId) && hasFreeConnection(backupPlaylistId)) {
                        Log.i("TYTV", "multiview: tile trying backup " + this.backupIndex + "/" + list3.size());
                        // A fresh source starts with clean retry and format state, so backoff and
                        // format choices from the failed stream do not carry over.
                        this.reconnected = false;
                        this.restarted = false;
                        this.forceHls = false;
                        this.retryCount = 0;
                        this.formatOverride = null;
                        this.formatFromStore = false;
                        setStatusText("Stream failed · trying backup " + this.backupIndex + "/" + list3.size());
                        scheduleStart(backup, 0L, 0L);
                        break;
                    }
                    Log.i("TYTV", "multiview: tile backup " + this.backupIndex + "/" + list3.size() + " passed over, its login has no free connection");
                    // Counting the skipped backup as failed keeps it out of later searches too.
                    failed.add(backup.url);
                    handleRecovery(errorCode);
                    break;
                }
                default:
                    throw new DecodeException(0);
            }
        }
    }

    /**
     * Writes null as the stored format for this channel's key and playlist; an exception goes to
     * b_2.I instead of escaping.
     */
    public final void sendDisconnect() {
        try {
            AppState.getStore().setFormatFor(this.baseChannel.getUrlKey(), this.baseChannel.playlistId, null);
        } catch (Throwable th) {
            b_2.I(th);
        }
    }

    public final String getStatusText() {
        return (String) this.statusText.getValue();
    }

    public final void stopWithStatus(String status) {
        Log.i("TYTV", "multiview: tile stopped");
        // Recovery is cancelled before the status is written, so no queued retry can later
        // overwrite the final message.
        cancelRecovery();
        setLoading(false);
        setStatusText(status);
        unregisterActive();
    }

    public final void unregisterActive() {
        // Runs once per activation: the active flag makes later calls return early, so the
        // playlist is marked and sources refreshed only once.
        if (!this.started) {
            return;
        }
        this.started = false;
        ArrayList arrayList = SourceRegistry.tiles;
        SourceRegistry.markRequested(this.currentTile.playlistId);
        SourceRegistry.refresh();
    }

    public final void startPlayback() {
        String mimeType;
        // Starts from a released player and a freed slot, so a restart never counts this tile
        // twice against the playlist.
        releasePlayer();
        unregisterActive();
        setLoading(false);
        this.isBusy.setValue(Boolean.FALSE);
        this.playingSince = 0L;
        Channel channel = this.currentTile;
        this.tier = resolveTier(channel.playlistId);
        ByteMeter meter = this.progressMeter;
        meter.lastPosition = -1L;
        meter.progressMs = 0L;
        StallDetector detector = this.stallDetector;
        detector.lastPosition = 0L;
        detector.resetTimers(SystemClock.elapsedRealtime());
        ArrayList arrayList = SourceRegistry.tiles;
        // If the playlist is at its limit, the player is stopped and the tile stays inactive with
        // a busy status.
        if (!SourceRegistry.isWithinLimit(this, channel.playlistId)) {
            this.exoPlayer.b();
            setStatusText("Line busy: recording");
            return;
        }
        this.started = true;
        SourceRegistry.refresh();
        v1.a_2 aVar = this.dataSourceFactory;
        String userAgent = channel.userAgent;
        // The user agent is applied again on each start, because the channel may have changed
        // since construction.
        if (k4.StringsKt.N0(userAgent)) {
            userAgent = AppState.getStore().getUserAgent();
        }
        aVar.l = userAgent;
        String formatOverride = this.formatOverride;
        // An override set by recovery or loaded from the store wins over the preference; when the
        // parser cannot build a name for that format, the raw channel URL is used.
        String liveFileName = LiveUrlParser.liveFileName(channel.url, formatOverride == null ? getLiveFormat() : formatOverride);
        if (liveFileName == null) {
            liveFileName = channel.url;
        }
        String lowerCase = liveFileName.toLowerCase(Locale.ROOT);
        c4.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String path = k4.StringsKt.k1(lowerCase, '?');
        // HLS is chosen when forced or when the tests of the path and name against ".m3u8" and
        // "type=m3u8" match; DASH is chosen when the path matches ".mpd"; otherwise the type stays
        // null.
        if (!this.forceHls && !k4.r_2.q0(path, ".m3u8", false) && !k4.StringsKt.B0(path, ".m3u8", false)
                && !k4.StringsKt.B0(liveFileName, "type=m3u8", false)) {
            if (k4.r_2.q0(path, ".mpd", false)) {
                mimeType = "application/dash+xml";
            } else {
                mimeType = null;
            }
        } else {
            mimeType = "application/x-mpegURL";
        }
        // Holds the URL only when no type could be chosen; it is null for typed streams.
        this.untypedUrl = mimeType == null ? liveFileName : null;
        R1.s clipping = new R1.s();
        new R0.j_2();
        List streamKeys = Collections.emptyList();
        u3.Z_2 subtitles = u3.Z_2.n;
        B1.t_2 liveBuilder = new B1.t_2();
        p1.t_2 requestMetadata = p1.t_2.a;
        Uri uri = Uri.parse(liveFileName);
        p1.s localConfiguration = uri != null ? new p1.s(uri, mimeType, null, streamKeys, subtitles, -9223372036854775807L) : null;
        p1.v_2 mediaItem = new p1.v_2("", new p1.q_2(clipping), localConfiguration, new p1.r_2(liveBuilder), p1.y_2.B, requestMetadata);
        this.exoPlayer.s(mediaItem);
        this.exoPlayer.T();
        this.exoPlayer.a0(true);
    }

    /**
     * Clears the recovery window only after at least 3000 ms of measured progress. For example,
     * 3200 ms of progress resets the meter, recoveryStart and stallCount, while 2900 ms leaves
     * them as they are.
     */
    public final void updateFreezeDetector() {
        boolean progressed;
        long position = this.exoPlayer.F();
        ByteMeter meter = this.progressMeter;
        meter.update(position);
        if (meter.progressMs >= 3000L) {
            progressed = true;
        } else {
            progressed = false;
        }
        if (progressed) {
            meter.lastPosition = -1L;
            meter.progressMs = 0L;
        }
        if (progressed) {
            this.recoveryStart = 0L;
            this.stallCount = 0;
        }
    }

    /**
     * sinceLastRequest is how long ago the target playlist was last requested; callers pass 0, and
     * it is recomputed only when the target is on another playlist.
     */
    public final void scheduleStart(Channel channel, long delayMs, long sinceLastRequest) {
        // Runs first so any earlier scheduled start, player session and backup search are gone
        // before a new start is queued.
        cancelRecovery();
        String leftPlaylistId = this.currentTile.playlistId;
        // Marks the playlist being left before the target's last request time is read, so within
        // the same playlist the caller's value is used as given.
        SourceRegistry.markRequested(leftPlaylistId);
        if (!SourceRegistry.isWithinLimit(this, channel.playlistId)) {
            markLineBusy();
            return;
        }
        if (!hasFreeConnection(channel.playlistId)) {
            Set set = ErrorMessages2.httpErrorCodes;
            // No free connection on the target playlist is final: recovery stops with a limit
            // message and nothing is queued.
            stopWithStatus(ErrorMessages2.connectionLimitMessage(lookupLabel(channel.playlistId)));
            return;
        }
        if (!c4.Intrinsics.areEqual(channel.playlistId, leftPlaylistId)) {
            String targetPlaylistId = channel.playlistId;
            c4.Intrinsics.checkNotNullParameter(targetPlaylistId, "playlistId");
            Long lastRequest = (Long) SourceRegistry.requestedAt.get(targetPlaylistId);
            if (lastRequest != null) {
                sinceLastRequest = SystemClock.elapsedRealtime() - lastRequest.longValue();
            } else {
                // A playlist never requested counts as long ago, so it adds no spacing delay.
                sinceLastRequest = Long.MAX_VALUE;
            }
        }
        this.currentTile = channel;
        SourceRegistry.refresh();
        this.tier = resolveTier(channel.playlistId);
        // single-connection logins keep 1.5 s between requests
        long delay = Math.max(delayMs, this.tier <= 1 && sinceLastRequest >= 0L ? b_2.w(1500L - sinceLastRequest, 0L) : 0L);
        this.startScheduled = true;
        this.handler.postDelayed(this.startRunnable, delay);
    }

    /**
     * Clears all per-channel recovery state, then reloads a stored format for the channel.
     */
    public final void resetState() {
        this.reconnected = false;
        this.restarted = false;
        this.backups = null;
        this.backupIndex = 0;
        this.backupSearchDone = false;
        this.failedUrls.clear();
        this.recoveryStart = 0L;
        this.retryCount = 0;
        this.forceHls = false;
        this.recentFailures.clear();
        this.stallCount = 0;
        this.errorHandled = false;
        this.lastErrorCode = null;
        this.confirmed = false;
        Object storedFormat;
        try {
            String format = AppState.getStore().getFormatFor(this.baseChannel.getUrlKey(), this.baseChannel.playlistId);
            storedFormat = format;
            // A stored format is kept only if it differs from the preference and the parser can
            // build a URL with it; otherwise the preference alone applies.
            if (storedFormat != null && !storedFormat.equals(getLiveFormat())) {
                if (LiveUrlParser.liveFileName(this.baseChannel.url, format) == null) {
                    storedFormat = null;
                }
            } else {
                storedFormat = null;
            }
        } catch (Throwable th) {
            storedFormat = b_2.I(th);
        }
        // A value of type N3.j_2 from the catch branch is dropped, so a failing store leaves no
        // override.
        this.formatOverride = (String) (!(storedFormat instanceof N3.j_2) ? storedFormat : null);
        this.formatFromStore = this.formatOverride != null;
    }

    /**
     * Counts the playlist's load as other tiles on it (this tile excluded), plus matching entries
     * in activeSource's list, plus RecordingScheduler's count. For example, with a limit of 2, one
     * other tile and one recording give 2 and return false. A limit below 1 counts as 1.
     */
    public final boolean hasFreeConnection(String playlistId) {
        ArrayList tasks = SourceRegistry.activeTasksFor(playlistId);
        int others;
        if (tasks.isEmpty()) {
            others = 0;
        } else {
            others = 0;
            for (MultiViewTile tile : (ArrayList<MultiViewTile>) tasks) {
                if (tile != this && ++others < 0) {
                    O3.p_2.W();
                    throw null;
                }
            }
        }
        PlayerFactory dVar = SourceRegistry.activeSource;
        List list;
        int pending;
        if (dVar != null && !(list = (List) dVar.create()).isEmpty()) {
            Iterator it = list.iterator();
            pending = 0;
            while (it.hasNext()) {
                if (c4.Intrinsics.areEqual((String) it.next(), playlistId) && ++pending < 0) {
                    O3.p_2.W();
                    throw null;
                }
            }
        } else {
            pending = 0;
        }
        int inUse = others + pending;
        int countActiveInPlaylist = RecordingScheduler.countActiveInPlaylist(playlistId) + inUse;
        int limit = AppState.limitsFor(playlistId).maxConnections;
        return countActiveInPlaylist >= (limit < 1 ? 1 : limit) ? false : true;
    }

    /** Whether the tile may play a stream of the playlist: within SourceRegistry's limit and with a free connection. */
    public final boolean canPlay(String playlistId) {
        return SourceRegistry.isWithinLimit(this, playlistId) && hasFreeConnection(playlistId);
    }

    /**
     * Sets searchingBackup, which blocks handleRecovery until cancelRecovery clears it; the job
     * gets a copy of the failed URLs and the new generation.
     */
    public final void findBackup(b4.c_2 onFound) {
        releasePlayer();
        this.searchingBackup = true;
        setStatusText("Stream problem · looking for a backup…");
        int currentGeneration = ++this.generation;
        Channel original = this.baseChannel;
        Set excluded = O3.o_2.K0(this.failedUrls);
        l4.B_2.x(AppState.scope, l4.K_2.a, null, new FilterChannelsJob(original, this, excluded, currentGeneration, onFound, null), 2);
    }

    public final void setQuality(int height) {
        // Integer math: height 720 gives width 1280, 540 gives 960, 360 gives 640.
        int width = height * 16 / 9;
        media.pipeline.B_2 player = this.exoPlayer;
        M1.j_2 parameters = player.O();
        parameters.getClass();
        M1.i_2 builder = new M1.i_2(parameters);
        builder.a = width;
        builder.b = height;
        // Heights of 540 and below get 2500000 here and taller ones 5000000; the last flag is set
        // only for 360 and below.
        builder.d = height <= 540 ? 2500000 : 5000000;
        builder.q = height <= 360;
        player.c0(new M1.j_2(builder));
    }

    public final void setStatusText(String text) {
        c4.Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.statusText.setValue(text);
    }

    public final void setLoading(boolean on) {
        this.isLoading.setValue(Boolean.valueOf(on));
    }

    public final void releasePlayer() {
        // Removing the queued start first keeps a delayed start from restarting the player after
        // release.
        this.handler.removeCallbacks(this.startRunnable);
        this.startScheduled = false;
        try {
            // A failure here goes to b_2.I and does not stop the call cancellation below.
            this.exoPlayer.h0();
        } catch (Throwable th) {
            b_2.I(th);
        }
        this.callTracker.drain();
    }

    /**
     * Resets the detector timers before anything else so the same stall is not reported again on
     * the next watchdog pass.
     */
    public final void reportFailure(String reason) {
        this.stallDetector.resetTimers(SystemClock.elapsedRealtime());
        updateFreezeDetector();
        String override = this.formatOverride;
        Log.i("TYTV", "multiview: tile " + reason + " (" + (override == null ? getLiveFormat() : override) + ")");
        setLoading(false);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        O3.l_2 recent = this.recentFailures;
        recent.addLast(elapsedRealtime);
        // keep only failures from the last three minutes
        while (!recent.isEmpty() && elapsedRealtime - ((Number) recent.first()).longValue() > 180000L) {
            recent.removeFirst();
        }
        // Once enough failures fall in the window while the effective format is "ts" and not set
        // in code, the tile switches to HLS, provided the parser can build an m3u8 name.
        if (recent.l >= 2) {
            String currentOverride = this.formatOverride;
            if ((currentOverride == null ? getLiveFormat() : currentOverride).equals("ts") && (this.formatOverride == null || this.formatFromStore)) {
                String hls = "m3u8";
                if (LiveUrlParser.liveFileName(this.currentTile.url, "m3u8") != null) {
                    if (this.formatFromStore) {
                        // A stored "ts" choice that keeps failing is cleared from the store, so it
                        // is not reloaded by resetState.
                        sendDisconnect();
                    }
                    recent.clear();
                    // Null is enough when the preference is already "m3u8". For example, a stored
                    // "ts" with an "m3u8" preference becomes null, while a "ts" preference becomes
                    // the explicit "m3u8".
                    this.formatOverride = getLiveFormat().equals("m3u8") ? null : hls;
                    this.formatFromStore = false;
                    this.reconnected = false;
                    this.restarted = false;
                    Set set = ErrorMessages2.httpErrorCodes;
                    setStatusText(ErrorMessages2.playbackErrorMessage(null, lookupLabel(this.currentTile.playlistId), true));
                    scheduleStart(this.currentTile, 300L, 0L);
                    return;
                }
            }
        }
        // Any failure not solved by switching format goes to the general recovery steps.
        handleRecovery(null);
    }
}
