/*
 * The live player's controller (also called PlayerController at its callers): one Media3 player
 * built lazily from the application context, the channel being tuned and the retry, slot and
 * generation state that the tune steps (ZapRunnable, PlaylistLoadTask, TimedItem), the listeners
 * and the key handlers read and write on the main-looper handler. Every new tune bumps the
 * generation, so a step posted for an older one finds it stale and does nothing. Open streams are
 * counted per playlist against the playlist's connection limit (maxStreamsFor).
 */
package app.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;

import app.playlist.Channel;
import app.playlist.Playlist;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LivePlayer {
    /** Open live streams per playlist id, shared by every controller: RetryHelper's counts, which its slot wait reads. */
    public static final ConcurrentHashMap<String, Integer> openStreams = RetryHelper.INSTANCE.getPlaylistCounts();

    public final Context appContext;
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The Media3 player, built on first use (player and playerLazy are the same Lazy). */
    public final Lazy player;
    public final Lazy playerLazy;
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final AtomicBoolean stopConfirmation = new AtomicBoolean(false);
    public final AtomicReference<Object> mediaInfo = new AtomicReference<>();
    public final AtomicLong feTick = new AtomicLong();

    public final o4.P_2 statusText = o4.F_2.b("");
    public final o4.P_2 playbackState = o4.F_2.b(null);
    public final o4.P_2 playbackError = o4.F_2.b(null);
    public final o4.P_2 loadingFlag = o4.F_2.b(Boolean.FALSE);
    public final o4.P_2 previewFailed = o4.F_2.b(Boolean.FALSE);
    public final o4.P_2 activeBackupLabel = o4.F_2.b(null);
    public final o4.P_2 playerStats = o4.F_2.b(null);
    /** The key of the channel whose picture showed last (its first frame, PlayerEventListener2). */
    public final o4.P_2 notice = o4.F_2.b(null);
    /** A short message over the status line (showToast), cleared after 4 s. */
    public final o4.P_2 toastText = o4.F_2.b(null);
    public final o4.P_2 retryLevel = o4.F_2.b(0);
    public final FrameCounter streamStats = new FrameCounter();
    public final CallTracker metrics = new CallTracker();
    public final CacheSlot urlCache = new CacheSlot();
    public final MemoryPressureMonitor reconnectLimiter = new MemoryPressureMonitor(new GuardCallbacks(this, 4));
    public final PlaybackSlot bandwidthMonitor = new PlaybackSlot(new A.g0_2(this));
    /** The app's settings, and the HTTP client that standby connections open streams with. */
    public final app.playlist.AppPrefs settings;
    public final cache.StreamStore storage = new cache.StreamStore(new u4.HttpClientBuilder());

    /** The channel asked for, the one on screen, the one before it and the last one tuned. */
    public Channel primaryChannel, currentChannel, previousChannel, lastChannel, channel, pendingChannel;
    /** The timeshift line's state (a Timeshift) while the pause buffer runs, null on live. */
    public final o4.P_2 timeshiftState = o4.F_2.b(null);
    /** The format memory switches that a bench run turns back on when it ends. */
    public boolean formatMemoryEnabled = true, secondaryMemoryEnabled = true;
    /** Notes each tune in the crash report's breadcrumbs (PlaylistLoadTask). */
    public final TuneTracker tuneTracker = new TuneTracker();
    /** The backup stream playing in place of the primary channel, if any. */
    public Channel backupChannel;
    public List<Channel> backups;
    public int backupIndex;
    public boolean backupsOnly, backupSearching;
    public String formatOverride;
    public boolean forceHls;
    public String activePlaylistId;
    /** The URL that the player was last handed, live or on demand. */
    public String directUrl, vodUrl;
    public View videoView;
    public Object timeshift;
    public boolean timeshiftPaused, resumeOnSeek = true;
    public long timeshiftOffset;
    public kotlinx.coroutines.Job timeshiftJob;
    public boolean isVod, previewing, isPlaying, playbackVisible = true, analyticsAttached;
    /** While the VOD player shows: what runs when its entry ends (PlaybackAdvance: the next entry, or leave). */
    public volatile kotlin.jvm.functions.Function0 stallMonitor;
    public boolean previewRecoveryEnabled = true, stallWatchOn = true, autoFallbackOn;
    public boolean outcomeReported, connectionLimited, limitRefused, limitHit, limitSeen, refusedByLimit, probePending;
    public boolean reconnecting, openPending, manualHold;
    /** This stream showed a picture (first frame rendered), and its position moved on since. */
    public boolean video, firstFrameSeen, progressSeen;
    /** Reconnects made without a card for a picture that froze after its first frame. */
    public int quietReconnects;
    public long lastQuietReconnectAt;
    /** When the pending reconnect is due (elapsed realtime), -1 when none is. */
    public long reconnectDueAt = -1L;
    /** When the auto-retry countdown ends (elapsed realtime), null when none runs; tickCountdown steps it. */
    public Long countdown;
    /** The zap hold: a tune waits until 4 s after zapStartedAt, and while zapHoldUntil lies ahead for zapKey. */
    public boolean zapDelay;
    public String zapKey;
    public long zapStartedAt, zapHoldUntil, zapReadyAt;
    public final Map<String, Long> zapStartTimes = new ConcurrentHashMap<>();

    /** Tune generation and the tokens that steps compare with it. */
    public volatile long generation, switchedAt;
    public long playGeneration = -1L, pauseGeneration = -1L, lastRefusedGen = -1L, lockGeneration = -1L,
            lookupAt = -1L, pendingSessionId = -1L, retryStartAt = -1L, refusedGen = -1L;
    public long failStart, lastDataAt, lastTransferAt, firstTuneAt, firstFrameAt, lastTickAt, lastStallAt,
            tickBudget, sessionBytes, bitrateHint;
    public int stallCount, reconnectAttempts, maxReconnects = 3, reconnectCount, tickCount, openTries, openCount,
            failCount, refusedCount;
    public final Set<String> refusedPlaylists = ConcurrentHashMap.newKeySet();
    /** Per playlist: when a stream last opened, whether it was live, whether a stall closed it, and its state. */
    public final ConcurrentHashMap<String, Long> openedAt = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Boolean> wasLive = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Boolean> stallReopened = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, SlotWaitState> channelStates = new ConcurrentHashMap<>();
    /** When a playlist's stream was closed, for the reopen cooldown. */
    public final ConcurrentHashMap<String, Long> closedAt = new ConcurrentHashMap<>();
    public final RetryState stallTimer = new RetryState();
    public Runnable pendingTask, scheduledSwitch;
    /** The coroutine jobs of a pending reopen and of a backup lookup. */
    public l4.l0_2 pendingJob, lookupJob;
    /** The hooks this controller registered in SourceChecker.database and SourceRegistry.activeSource. */
    public Object playerListener, switchCallback;

    public final ConnectTimeoutRunnable connectTimeout = new ConnectTimeoutRunnable(this);
    /** 2.9 s after a ready state (PlayerEventListener2): a stream still ready has played, one that is not opens again. */
    public final Runnable startRetry = () -> {
        if (outcomeReported || released.get()) return;
        if (isPlaying) reportOutcome("PLAYING");
        else retuneCurrent();
    };
    public final Runnable recoverPreview = () -> { if (previewing && !isPlaying) retuneCurrent(); };
    public final Runnable startupCheck = () -> { if (!isPlaying && primaryChannel != null) onStreamError("no start", false); };
    public final Runnable clearToast = () -> toastText.setValue(null);
    public final Runnable tuneRefresh = () -> { };
    public final Runnable reconnectTask = () -> {
        reconnectDueAt = -1L;
        Channel c = primaryChannel;
        if (c != null && !released.get()) loadChannel(c, true, -1L);
    };
    public final Runnable stallRecheck = () -> { if (!isPlaybackProgressing()) retuneCurrent(); };
    public final Runnable vodWatchdog = () -> { if (isVod && !isPlaying) failVod("no progress"); };
    public final Runnable stillOpeningTask = () -> statusText.setValue("Still opening…");
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            handler.post(() -> { if (primaryChannel != null && !isPlaying && !released.get()) retuneCurrent(); });
        }
    };

    /** The bandwidth sample of the stream now playing (renewed per stream by refreshStatsKey). */
    public PlaybackSample bandwidthEstimator = new PlaybackSample();
    /** Rebuffering time of this session. */
    public long rebufferMs;
    private String statsKey;
    private long lastPosition = -1L;
    /** When the position last moved on (elapsed realtime). */
    public long lastProgressAt;

    public LivePlayer(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = this.appContext;
        this.player = LazyKt.lazy(this::buildPlayer);
        this.playerLazy = this.player;
        prefs = appContext.getSharedPreferences("orbit", 0);
        this.settings = new app.playlist.AppPrefs(appContext);
        appContext.registerComponentCallbacks(trimCallbacks);
    }

    private media.pipeline.B_2 buildPlayer() {
        x1.n_2 builder = new x1.n_2(appContext, new E3.f_2(appContext));
        // Every loaded byte reaches StatsListener, which stamps lastTransferAt and counts feTick.
        androidx.media3.datasource.DefaultDataSource.Factory data = new androidx.media3.datasource.DefaultDataSource.Factory(
                appContext).setTransferListener(new StatsListener(this));
        // A load that an HTTP error status (such as 404) refuses twice is given up (HttpErrorRetryPolicy).
        builder.d = new J1.o_2(2, new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(data)
                .setLoadErrorHandlingPolicy(new HttpErrorRetryPolicy(() -> Boolean.TRUE)));
        builder.u = true;
        media.pipeline.B_2 exo = new media.pipeline.B_2(builder);
        exo.addAnalyticsListener(new PlayerEventListener(this));
        exo.addAnalyticsListener(new PlayerDecoderListener(this));
        analyticsAttached = true;
        exo.addListener(new PlayerEventListener2(this, exo));
        return exo;
    }

    public media.pipeline.B_2 getPlayer() {
        return (media.pipeline.B_2) player.getValue();
    }

    public media.pipeline.B_2 requirePlayer() {
        return getPlayer();
    }

    // --- slots ---

    /** The app's settings file, read as AppPrefs reads it. */
    private static volatile android.content.SharedPreferences prefs;

    /** The streams this device may open on a playlist: its connection allowance (1 to 10, 1 when unset). */
    public static int maxStreamsFor(String playlistId) {
        int allowance = prefs == null || playlistId == null ? 1 : prefs.getInt("connAllowance_" + playlistId, 1);
        return Math.max(1, Math.min(10, allowance));
    }

    public static boolean isSlotFull(String playlistId) {
        Integer open = playlistId == null ? null : openStreams.get(playlistId);
        return open != null && open >= maxStreamsFor(playlistId);
    }

    private void takeSlot(String playlistId) {
        if (playlistId == null || playlistId.equals(activePlaylistId)) return;
        releaseLiveSlot("switch");
        activePlaylistId = playlistId;
        openStreams.merge(playlistId, 1, Integer::sum);
        openedAt.put(playlistId, SystemClock.elapsedRealtime());
    }

    /** Gives back the stream this controller holds on its playlist. */
    public void releaseLiveSlot(String reason) {
        String id = activePlaylistId;
        if (id == null) return;
        activePlaylistId = null;
        openStreams.computeIfPresent(id, (k, n) -> n > 1 ? n - 1 : null);
        closedAt.put(id, SystemClock.elapsedRealtime());
        Log.i("TYTV", "live slot released (" + reason + ")");
    }

    /** Takes the stream slot on a playlist before its stream opens. */
    public void beginPlaylist(String playlistId) {
        takeSlot(playlistId);
    }

    /** True when a stream of the playlist opened in the last 5 s. */
    public boolean isRecentlyOpened(String playlistId) {
        Long at = playlistId == null ? null : openedAt.get(playlistId);
        return at != null && SystemClock.elapsedRealtime() - at < 5000L;
    }

    /** Gives back a slot that no stream uses any more (force: whatever plays). */
    public void reclaimAbandoned(boolean force) {
        if (force || !isPlaying) releaseLiveSlot("reclaim");
    }

    public void releaseCardSlot() {
        releaseLiveSlot("card");
    }

    /** Frees a slot held on the playlist, so this screen can open its stream. */
    public void takeOverSlot() {
        Channel c = primaryChannel;
        if (c == null) return;
        if (c.playlistId != null && c.playlistId.equals(activePlaylistId)) activePlaylistId = null;
        openStreams.remove(c.playlistId);
        playbackState.setValue(null);
        retuneCurrent();
    }

    public void releaseStream(String playlistId, String reason) {
        if (playlistId != null && playlistId.equals(activePlaylistId)) {
            stopPlayback();
            releaseLiveSlot(reason);
        }
    }

    /** Milliseconds until the playlist's last closed stream may be reopened (one second apart). */
    public long remainingCooldown(String playlistId) {
        Long closed = playlistId == null ? null : closedAt.get(playlistId);
        return closed == null ? 0L : Math.max(0L, closed + 1000L - SystemClock.elapsedRealtime());
    }

    /** How long to wait for a free slot on the playlist: 0 when one is free. */
    public long reopenWait(String playlistId, boolean afterStall) {
        if (!isSlotFull(playlistId)) return 0L;
        return afterStall || Boolean.TRUE.equals(stallReopened.get(playlistId)) ? 4000L : 1500L;
    }

    public void showConnectionLimit(Playlist playlist, String reason) {
        Log.i("TYTV", "connection limit: " + reason);
        connectionLimited = true;
        lastRefusedGen = generation;
        statusText.setValue("");
        stopPlayback();
        playbackState.setValue(new LimitReached(0, playlist.name, reason.contains("tiles")));
    }

    // --- connection limit ---

    /** The opens of each playlist that its connection limit is judged by. */
    private final ConcurrentHashMap<String, ConnectionBudget> budgets = new ConcurrentHashMap<>();
    /** The account check after a refusal (PlayerEventListener2 triggers it). */
    public final LimitProbe limitProbe = new LimitProbe(this);

    public ConnectionBudget budgetFor(String playlistId) {
        return budgets.computeIfAbsent(playlistId, k -> new ConnectionBudget());
    }

    /** The open-rate window of a playlist, as StreamOpener reads it (the same budget). */
    public ConnectionBudget getStreamStats(String playlistId) {
        return budgetFor(playlistId);
    }

    /** An account probe (ReportJob) runs for this tune; ReconnectRunnable ends it. */
    public boolean isLookupCurrent() {
        return lookupAt >= 0L && lookupAt == generation;
    }

    /**
     * The account check before an open (StreamOpener, off the main thread): reads the playlist's account, which also
     * brings its status and connection limit up to date, within budgetMs. False when it did not answer in time.
     */
    public boolean probeStream(String playlistId, long budgetMs) {
        java.util.concurrent.FutureTask<Object> read = new java.util.concurrent.FutureTask<>(() ->
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        (scope, cont) -> app.playlist.AppState.INSTANCE.fetchWithTimeout(playlistId, cont)));
        new Thread(read, "tytv-account-check").start();
        try {
            return read.get(budgetMs, java.util.concurrent.TimeUnit.MILLISECONDS) != null;
        } catch (Exception e) {
            read.cancel(true);
            return false;
        }
    }

    /**
     * A stream refused for the connection limit, handled here rather than by the listener's budget path. On a
     * one-stream login (singleSlot) the line may still be this TV's own last stream: once a tune, the open waits for
     * the provider to let it go and tries again on a free slot (DelayedPostJob, ZapRunnable 2). Otherwise the
     * account is probed.
     */
    public boolean handleLimitRefusal(Channel c, boolean singleSlot) {
        Playlist playlist = app.playlist.AppState.findPlaylist(c);
        if (playlist == null) return false;
        if (singleSlot && lastRefusedGen != generation) {
            lastRefusedGen = generation;
            stopPlayback();
            releaseLiveSlot("limit refusal");
            statusText.setValue(K.Slot.WAIT_RELEASE);
            l4.B_2.x(app.playlist.AppState.scope, null, null, new DelayedPostJob(1500L, playlist, this, generation, c), 2);
            return true;
        }
        probeLimit(c, 0L);
        return isLookupCurrent();
    }

    /**
     * Probes the account of a channel that the provider refused for its connection limit: the refused stream stops
     * and gives back its slot (it never opened), then ReportJob reads the account twice off the main thread and
     * posts ReconnectRunnable with the verdict (another TV, this TV's own line, the provider down).
     */
    public void probeLimit(Channel c, long delayMs) {
        Playlist playlist = app.playlist.AppState.findPlaylist(c);
        if (playlist == null || released.get()) return;
        stopPlayback();
        releaseLiveSlot("limit refusal");
        refusedCount++;
        long gen = generation;
        lookupAt = gen;
        Runnable start = () -> {
            if (lookupAt != gen) return;
            lookupJob = l4.B_2.x(app.playlist.AppState.scope, s4.d_2.l, null, new ReportJob(c, playlist.id,
                    "http 407 connection limit", this, gen, openTries, playlist, refusedCount), 2);
        };
        if (delayMs > 0L) handler.postDelayed(start, delayMs);
        else start.run();
    }

    /** A channel that failed to start: its key is among the channels that failed lately. */
    public void recordFailure(Channel c, String reason) {
        Log.i("TYTV", "failed: " + c.name + " (" + reason + ")");
        app.playlist.AppState.failedKeys.add(c.getUrlKey());
    }

    /**
     * Looks for the channel on screen under its name at other URLs (TileFilterAndPost, off the main thread), less the
     * URLs already tried; FailoverRunnable plays the first found. skipPlaylistId, when given, is a playlist whose
     * connection limit refused the tune: its channels would be refused too.
     */
    public void lookupAlternatives(String skipPlaylistId) {
        Channel c = primaryChannel;
        if (c == null || released.get()) return;
        Set<String> tried = new java.util.HashSet<>();
        tried.add(c.url);
        if (backups != null) for (Channel b : backups) tried.add(b.url);
        backupSearching = true;
        l4.B_2.x(app.playlist.AppState.scope, s4.d_2.l, null, new TileFilterAndPost(c, this, tried, generation,
                skipPlaylistId, false, new java.util.ArrayList<>(tried), null), 2);
    }

    /** The tune's outcome: it played, or failed with a message; the start checks stop. */
    public void reportOutcome(String outcome) {
        outcomeReported = true;
        handler.removeCallbacks(connectTimeout);
        handler.removeCallbacks(startRetry);
        handler.removeCallbacks(stillOpeningTask);
        logState(outcome);
    }

    /** A movie or episode that failed: it is retried as a live stream is, while the reconnect budget lasts. */
    public void scheduleRetry(String message, boolean fatal) {
        onStreamError(message, fatal);
    }

    // --- quality ---

    /** Rebuffering of a VOD stream: since when it buffers (0 while it plays). */
    public static final class VodProgress {
        public long bufferingSince;
    }

    public final VodProgress vodProgress = new VodProgress();
    /** The position when the stream was last ready. */
    public final app.progress.ByteMeter bitrateMeter = new app.progress.ByteMeter(0);
    /** Times to the first frame of the last tunes. */
    public final app.crash.RollingSamples eventLog = new app.crash.RollingSamples(0);
    /** The live player's own quality step: PlayerEventListener2 steps it up after 45 s of stable play, adjustAdaptive down. */
    public AbrState adaptiveState = new AbrState(0, java.util.Collections.emptyList(), 0L, 0L, false, java.util.Collections.emptyList());

    /** Caps the video bitrate at the quality step's (BitrateLadder). */
    public void applyAdaptiveLevel(String reason) {
        int level = Math.min(adaptiveState.level, BitrateLadder.caps.length - 1);
        Log.i("TYTV", "quality step " + level + " (" + reason + ")");
        if (!player.isInitialized()) return;
        media.pipeline.B_2 exo = getPlayer();
        exo.setTrackSelectionParameters(exo.getTrackSelectionParameters().buildUpon()
                .setMaxVideoBitrate(BitrateLadder.caps[level]).build());
    }

    /**
     * A rebuffering spell began at now (stallMs: how long it has lasted, 0 when it just began): the second spell
     * within a minute on a stream of several variants steps the quality down, at most once every 15 s.
     */
    public void adjustAdaptive(long now, long stallMs, boolean rebuffering) {
        AbrState state = adaptiveState;
        if (!rebuffering || !state.multiVariant) return;
        List<Long> recent = new java.util.ArrayList<>();
        for (Object at : state.rebufferAts) if (now - (Long) at < 60_000L) recent.add((Long) at);
        recent.add(now - stallMs);
        boolean step = recent.size() >= 2 && state.level < BitrateLadder.caps.length - 1
                && (state.lastStepAt == 0L || now - state.lastStepAt >= 15_000L);
        adaptiveState = step ? AbrState.copy$default(state, state.level + 1, java.util.Collections.emptyList(), now, 0L, false, null, 48)
                : AbrState.copy$default(state, 0, recent, 0L, 0L, false, null, 61);
        if (step) applyAdaptiveLevel("rebuffering");
    }

    // --- tuning ---

    public long bumpGeneration() {
        return ++generation;
    }

    public boolean isCurrentGeneration() {
        return playGeneration == generation;
    }

    public boolean isPauseCurrent() {
        return pauseGeneration == generation;
    }

    /** The live format that the settings ask for ("ts" or "m3u8"). */
    public String preferredFormat() {
        String f = prefs == null ? "m3u8" : prefs.getString("liveFormat", "m3u8");
        return "m3u8".equals(f) ? "m3u8" : "ts";
    }

    /** How this session plays: a preview tile, a movie or episode, or live TV. */
    public String getSource() {
        return previewing ? "preview" : isVod ? "vod" : "live";
    }

    /** Loads the channel of a playlist tune step, if that tune is still the current one. */
    public void zapPlaylistLoad(long gen, Channel target, long budgetMs, Playlist playlist) {
        if (gen != generation || released.get()) return;
        beginPlaylist(playlist != null ? playlist.id : target.playlistId);
        new ZapRunnable(gen, this, target, playlist).run();
    }

    public boolean isPlayingNow() {
        return isPlaying && player.isInitialized() && getPlayer().isPlaying();
    }

    /** Plays a channel from its start, as a new tune. */
    public void play(Channel target, boolean reset, long startMs) {
        reportTune();
        if (reset) {
            stallCount = 0;
            reconnectAttempts = 0;
            reconnectCount = 0;
            backups = null;
            backupIndex = 0;
            formatOverride = null;
            forceHls = false;
        }
        previousChannel = primaryChannel;
        primaryChannel = target;
        // The live channel tuned last is what autoplay and the lastch route open again (lastCh).
        if (!isVod && !previewing && prefs != null) prefs.edit().putString("lastCh", target.getUrlKey()).apply();
        switchedAt = bumpGeneration();
        stopTimeshift();
        playbackState.setValue(null);
        playbackError.setValue(null);
        // A playlist's stream is claimed for this device (single-device presence), as the tune step does.
        Playlist playlist = app.playlist.AppState.findPlaylist(target);
        if (playlist != null) app.presence.PlaylistPresenceManager.startPlaylist(playlist);
        if (playlist != null && playlist.type == app.playlist.PlaylistType.XTREAM && startMs < 0L && !isVod && !previewing) {
            // A panel's live channel opens when the provider allows it (StreamOpener: the last stream let go, the
            // account checked, the reopen gaps kept), then loads through zapPlaylistLoad.
            StreamOpener opener = new StreamOpener(playlist, target, this, generation, false, startMs);
            l4.B_2.x(app.playlist.AppState.scope, s4.d_2.l, null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> opener.run((kotlin.coroutines.Continuation) cont), 2);
            return;
        }
        new PlaylistLoadTask(generation, this, target, startMs, playlist).run();
    }

    public void switchChannel(Channel target) {
        play(target, true, -1L);
    }

    public static void switchChannel$default(LivePlayer ctrl, Channel target, boolean keep, long startMs,
            boolean preview, Object from, long at, int mask) {
        ctrl.switchChannel(target);
    }

    /** Hands the channel's stream to the player and starts it; startMs >= 0 seeks there first. */
    public void loadChannel(Channel target, boolean reconnect, long startMs) {
        if (released.get() || target == null) return;
        currentChannel = target;
        app.playlist.CurrentChannelEpgKt.currentChannel.setValue(target);
        channel = target;
        lastChannel = target;
        playGeneration = generation;
        isPlaying = false;
        outcomeReported = false;
        video = firstFrameSeen = progressSeen = false;
        if (!reconnect) {
            reportTune();
            firstTuneAt = SystemClock.elapsedRealtime();
            quietReconnects = 0;
            beginTuneReport(target);
        } else {
            tuneReconnects++;
        }
        takeSlot(target.playlistId);
        if (!isVod && target.playlistId != null) budgetFor(target.playlistId).record(SystemClock.elapsedRealtime());
        String url = target.url;
        String named = LiveUrlParser.liveFileName(url, formatOverride != null ? formatOverride : preferredFormat());
        if (named != null && !isVod) url = named;
        String path = url.toLowerCase(Locale.ROOT);
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        String mime = forceHls || path.endsWith(".m3u8") || url.contains("type=m3u8") ? MimeTypes.APPLICATION_M3U8
                : path.endsWith(".mpd") ? MimeTypes.APPLICATION_MPD : null;
        if (isVod) vodUrl = url; else directUrl = url;
        media.pipeline.B_2 exo = getPlayer();
        exo.setMediaItem(new MediaItem.Builder().setUri(Uri.parse(url)).setMimeType(mime).build(),
                startMs >= 0 ? startMs : androidx.media3.common.C.TIME_UNSET);
        exo.prepare();
        exo.setPlayWhenReady(true);
        statusText.setValue(reconnect ? "Reconnecting…" : "");
        handler.removeCallbacks(stillOpeningTask);
        handler.postDelayed(stillOpeningTask, 5000L);
    }

    /** Opens the current channel again on a fresh connection. */
    public void retuneCurrent() {
        Channel c = primaryChannel != null ? primaryChannel : currentChannel;
        if (c == null || released.get()) return;
        reconnecting = true;
        stopPlayback();
        switchedAt = bumpGeneration();
        loadChannel(c, true, -1L);
    }

    public void reconnect(Channel c) {
        reconnectAttempts++;
        loadChannel(c, true, -1L);
    }

    public void reconnectAfterStall(Channel c) {
        stallCount++;
        if (c.playlistId != null) stallReopened.put(c.playlistId, Boolean.TRUE);
        reconnect(c);
    }

    /** A reconnect in place keeps the same stream; it is allowed while the reconnect budget lasts. */
    public boolean canReconnectInPlace(Channel c) {
        return c != null && !released.get() && reconnectAttempts < maxReconnects;
    }

    /** Starts a new stream's clock: no data has arrived for it yet. */
    public void startPreload() {
        lastDataAt = 0L;
        failStart = 0L;
    }

    public void cancelPendingTask() {
        Runnable task = pendingTask;
        pendingTask = null;
        if (task != null) handler.removeCallbacks(task);
    }

    public void clearScheduledSwitch() {
        Runnable task = scheduledSwitch;
        scheduledSwitch = null;
        if (task != null) handler.removeCallbacks(task);
    }

    public void cancelWatchdog() {
        handler.removeCallbacks(startupCheck);
        handler.removeCallbacks(stallRecheck);
        handler.removeCallbacks(vodWatchdog);
    }

    // --- errors ---

    /** A stream error: tries the next backup, else reconnects while the budget lasts, else shows the error. */
    public void onStreamError(String message, boolean fatal) {
        if (released.get()) return;
        Log.i("TYTV", "stream error: " + message);
        // An error while the pause buffer runs leaves it and plays live again.
        if (timeshift != null) {
            returnToLive("Pause buffer problem (" + message + ")");
            return;
        }
        failStart = failStart == 0L ? SystemClock.elapsedRealtime() : failStart;
        isPlaying = false;
        Channel c = primaryChannel;
        // A channel that came without backups looks for them under its name, once a tune.
        if (!fatal && c != null && backups == null && !backupSearching && !isVod && !previewing) lookupAlternatives(null);
        if (!fatal && c != null && backups != null && backupIndex < backups.size()) {
            Channel next = backups.get(backupIndex++);
            backupChannel = next;
            activeBackupLabel.setValue(next.name);
            loadChannel(next, true, -1L);
        } else if (!fatal && c != null && reconnectAttempts < maxReconnects) {
            // Reconnects after 1 s, 2 s, 3 s: a failing server is not hammered.
            reconnectAttempts++;
            handler.removeCallbacks(reconnectTask);
            handler.postDelayed(reconnectTask, 1000L * reconnectAttempts);
            reconnectDueAt = SystemClock.elapsedRealtime() + 1000L * reconnectAttempts;
        } else {
            // The start deadline decides: fail over, one quiet reconnect, or the error card (PlayBlocked).
            handler.post(new PlaybackWatchdog(this, 1));
        }
    }

    /** Whether a backup stream is left to try. */
    public boolean canFailOver() {
        return backups != null && backupIndex < backups.size();
    }

    /** Plays the next backup stream in place of the failing one. */
    public void failOver(boolean fromDeadline) {
        if (!canFailOver() || released.get()) return;
        Channel next = backups.get(backupIndex++);
        Log.i("TYTV", "failover to " + next.name + (fromDeadline ? " (start deadline)" : ""));
        backupChannel = next;
        activeBackupLabel.setValue(next.name);
        loadChannel(next, true, -1L);
    }

    /** A tune that has begun and not yet reached its first ready state. */
    public boolean isStarting() {
        return primaryChannel != null && !isPlaying && !outcomeReported && !released.get();
    }

    /** The tune failed for good: the card is up, the slot is given back. */
    public void onPlaybackFailed() {
        isPlaying = false;
        reportTune();
        releaseLiveSlot("failed");
    }

    public void logState(String state) {
        Log.i("TYTV", "player state " + state + " (gen " + generation + ")");
    }

    /** Steps the auto-retry countdown: its status line, then a fresh tune when it runs out. */
    public void tickCountdown() {
        Long end = countdown;
        if (end == null) return;
        long left = end - SystemClock.elapsedRealtime();
        if (left > 0L) {
            statusText.setValue("Retrying in " + ((left + 999L) / 1000L) + " s…");
        } else {
            countdown = null;
            retuneCurrent();
        }
    }

    /** The stats line of the player: the video size and the rebuffering of this session. */
    public static String playbackStats(LivePlayer p) {
        if (!p.player.isInitialized()) return null;
        androidx.media3.common.VideoSize size = p.getPlayer().getVideoSize();
        return size.width + "×" + size.height + " · rebuffer " + p.rebufferMs + " ms";
    }

    public void onError(long gen, int code) {
        if (gen == generation) onStreamError("error " + code, false);
    }

    /** Stops a stream that played no picture and says so. */
    public void showNoVideoCard(String reason) {
        Log.i("TYTV", "no video: " + reason);
        failVod("No video on this channel");
        stopPlayback();
        releaseLiveSlot("no video");
    }

    /** Stops a stream that the provider keeps refusing and says so. */
    public void showRefusedCard() {
        failVod("The provider refused this channel");
        stopPlayback();
        releaseLiveSlot("refused");
    }

    /** Closes a stream that is still opening after its deadline and counts it as refused. */
    public void closeAndRefuse(Channel c) {
        refusedCount++;
        refusedGen = generation;
        stopPlayback();
        releaseLiveSlot("still opening");
        statusText.setValue("Waiting for " + c.name + " …");
    }

    public void reportUnreachable() {
        Channel c = primaryChannel;
        failVod(c != null ? c.name + " is unreachable" : "Channel unreachable");
    }

    /** Ends the tune being reported: logs it and hands its summary to ChannelStatsSummary.recentTunes. */
    public void reportTune() {
        Channel c = tuneChannel;
        if (c == null) return;
        tuneChannel = null;
        long now = SystemClock.elapsedRealtime();
        boolean played = tunePlayedAt != 0L;
        boolean failed = !played && playbackError.getValue() != null;
        Log.i("TYTV", "tune " + c.name + ": " + (played ? (tunePlayedAt - tuneBeganAt) + " ms" : "no picture"));
        app.playlist.TuneSummary t = new app.playlist.TuneSummary(c.name, formatOverride != null ? formatOverride : preferredFormat(),
                played ? tunePlayedAt - tuneBeganAt : -1L, played ? now - tunePlayedAt : 0L, tuneStalls,
                rebufferMs - tuneRebufferStart, tuneReconnects, failed, !played && !failed,
                previewing || isVod, tuneBytes.get());
        O3.l_2 queue = app.playlist.ChannelStatsSummary.recentTunes;
        synchronized (queue) {
            queue.addLast(t);
            while (queue.l > 20) queue.removeFirst();
        }
        // While a bench runs, its tunes are its samples.
        if (((Integer) PlaybackFlags.zeroFlow.getValue()) > 0) {
            synchronized (app.stats.BenchStats.samples) {
                app.stats.BenchStats.samples.add(t);
            }
        }
    }

    /** Ends the bench's last tune, so that it counts in the report. */
    public void finishBench() {
        reportTune();
    }

    /** The stream's tracks of a type (1 audio, 3 text) as the track panel's options; subtitles start with Off (kind 1). */
    public List<TrackOption> trackOptions(int type) {
        List<TrackOption> out = new java.util.ArrayList<>();
        boolean chosen = false;
        if (player.isInitialized()) {
            for (androidx.media3.common.Tracks.Group group : getPlayer().getCurrentTracks().getGroups()) {
                if (group.getType() != type) continue;
                for (int i = 0; i < group.length; i++) {
                    androidx.media3.common.Format f = group.getTrackFormat(i);
                    chosen |= group.isTrackSelected(i);
                    String label = f.label != null ? f.label : f.language != null
                            ? new Locale(f.language).getDisplayLanguage(Locale.ENGLISH) : "Track " + (out.size() + 1);
                    String detail = (f.sampleMimeType != null ? f.sampleMimeType.substring(f.sampleMimeType.indexOf('/') + 1) : "")
                            + (f.channelCount > 0 ? " " + f.channelCount + " ch" : "");
                    out.add(new TrackOption(label, new p1.V_2(group), i, group.isTrackSelected(i), detail, 0));
                }
            }
        }
        if (type == 3) out.add(0, new TrackOption("Off", null, 0, !chosen, "", 1));
        return out;
    }

    /**
     * The tune being timed: record (PlaylistLoadTask) starts it and notes it in the crash report's breadcrumbs;
     * PlayerEventListener2 opens a rebuffering spell on each buffering state (stallCount of the tune, totalStalls of
     * the session) and markReady closes it when the stream is ready, which is when the tune played.
     */
    public final class TuneTracker {
        public final b4.a_2 clock = SystemClock::elapsedRealtime;
        public boolean active;
        public long startedAt, stallStartedAt;
        public int stallCount, totalStalls;

        public void record(String name, String source, String note) {
            app.crash.CrashReporter.instance.addStateBreadcrumb("tune", name, source, note);
            active = true;
            startedAt = SystemClock.elapsedRealtime();
            stallStartedAt = 0L;
            stallCount = 0;
        }

        public void markReady() {
            stallStartedAt = 0L;
            handler.removeCallbacks(stillOpeningTask);
            if (tunePlayedAt == 0L) tunePlayedAt = SystemClock.elapsedRealtime();
        }
    }

    public void failVod(String message) {
        playbackError.setValue(message);
        statusText.setValue(message);
    }

    public void clearError() {
        playbackError.setValue(null);
        statusText.setValue("");
    }

    public void showToast(String text) {
        toastText.setValue(text);
        handler.removeCallbacks(clearToast);
        handler.postDelayed(clearToast, 4000L);
    }

    // --- progress ---

    /** Counts the bytes that came since the last sample; any data marks the stream as alive. */
    public void sampleBitrate() {
        long bytes = feTick.getAndSet(0L);
        if (bytes > 0L) {
            lastDataAt = SystemClock.elapsedRealtime();
        }
    }

    public void noteProgress() {
        lastProgressAt = SystemClock.elapsedRealtime();
        lastDataAt = lastProgressAt;
    }

    /** True while the position moves on between two calls. */
    public boolean isPlaybackProgressing() {
        if (!player.isInitialized()) return false;
        long pos = getPlayer().getCurrentPosition();
        boolean moved = lastPosition >= 0 && pos != lastPosition && getPlayer().isPlaying();
        lastPosition = pos;
        if (moved) {
            noteProgress();
            progressSeen = true;
        }
        return moved;
    }

    /** The stall watch's step (each second): a playing live stream whose position stood for 8 s is reconnected. */
    public void checkStall() {
        if (!stallWatchOn || isVod || !isPlaying || released.get() || isPlaybackProgressing()) return;
        long now = SystemClock.elapsedRealtime();
        if (lastProgressAt > 0L && now - lastProgressAt >= 8000L && currentChannel != null) {
            lastStallAt = now;
            reconnectAfterStall(currentChannel);
        }
    }

    /** Starts a new bandwidth sample when the stream being measured has changed. */
    public void refreshStatsKey() {
        Channel c = currentChannel;
        String key = c == null ? null : c.getUrlKey();
        if (key != null && !key.equals(statsKey)) {
            statsKey = key;
            bandwidthEstimator = new PlaybackSample();
        }
    }

    /** Adds a rebuffering spell (start to end, elapsed realtime) to this session's total. */
    public void recordRebufferMs(long startMs, long endMs, boolean seek) {
        if (!seek && endMs > startMs) {
            rebufferMs += endMs - startMs;
            tuneStalls++;
        }
    }

    // --- controls ---

    /** Picks an audio (1) or subtitle (3) track, or turns subtitles off when the option has no group. */
    public void applyTrackOption(int trackType, TrackOption option) {
        media.pipeline.B_2 exo = getPlayer();
        androidx.media3.common.TrackSelectionParameters.Builder b = exo.getTrackSelectionParameters().buildUpon();
        if (option.group == null) {
            b.setTrackTypeDisabled(trackType, true);
        } else {
            b.setTrackTypeDisabled(trackType, false).setOverrideForType(
                    new androidx.media3.common.TrackSelectionOverride(option.group.real.getMediaTrackGroup(), option.index));
        }
        exo.setTrackSelectionParameters(b.build());
    }

    /**
     * Play/pause. Pausing live TV starts the pause buffer (an HlsLiveRecorder recording the channel's HLS
     * playlist into the cache); once its first segment is in, the player moves onto it (PlaybackAction),
     * so play resumes behind live.
     */
    public void togglePlayPause() {
        media.pipeline.B_2 exo = getPlayer();
        boolean pause = exo.getPlayWhenReady();
        if (pause && timeshift == null && !isVod && !previewing && directUrl != null) {
            // The pause buffer follows an HLS playlist; another stream just pauses.
            if (isHls(directUrl)) startTimeshift(directUrl);
            else showToast("This channel can't be paused behind live");
        }
        resumeOnSeek = !pause;
        exo.setPlayWhenReady(!pause);
        updateTimeshiftState();
    }

    /** Whether url names an HLS playlist (as loadChannel hands it to the player). */
    private boolean isHls(String url) {
        String path = url.toLowerCase(Locale.ROOT);
        int q = path.indexOf('?');
        return forceHls || (q >= 0 ? path.substring(0, q) : path).endsWith(".m3u8") || url.contains("type=m3u8");
    }

    /** Starts recording the live stream at url into the pause buffer. */
    private void startTimeshift(String url) {
        stopTimeshift();
        java.io.File dir = new java.io.File(appContext.getCacheDir(), "timeshift/" + generation);
        dir.mkdirs();
        HlsLiveRecorder recorder = new HlsLiveRecorder(new app.net.HttpClient(new okhttp3.OkHttpClient()), url,
                settings.userAgent(), dir);
        timeshift = recorder;
        // The first segment in: the player moves onto the buffer (DispatchingTask 5 runs ActionTask 6, which posts
        // PlaybackAction 1).
        app.playlist.DispatchingTask onSegment = new app.playlist.DispatchingTask(new kotlin.jvm.internal.Ref.BooleanRef(),
                recorder, new app.tasks.ActionTask(this, 6, recorder), 5);
        // A recorder that fails (no playlist, an encrypted or split-audio stream, the server gone) ends the pause buffer.
        kotlinx.coroutines.CoroutineExceptionHandler failed = kotlinx.coroutines.CoroutineExceptionHandlerKt.CoroutineExceptionHandler(
                (context, e) -> {
                    Log.i("TYTV", "pause buffer: " + e.getMessage());
                    handler.post(() -> {
                        if (timeshift == recorder) {
                            stopTimeshift();
                            showToast("This channel can't be paused");
                        }
                    });
                    return kotlin.Unit.INSTANCE;
                });
        timeshiftJob = (kotlinx.coroutines.Job) l4.B_2.x(app.playlist.AppState.scope, s4.d_2.l.plus(failed), null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) ->
                        recorder.runDownloadLoop(url, recorder.fetchText(url), (kotlin.jvm.functions.Function0) onSegment,
                                (kotlin.coroutines.Continuation) cont), 2);
        handler.postDelayed(new StallWatchTask(this, 1), 500L);
    }

    /**
     * Seeks by deltaMs. Back from live on an HLS channel, the pause buffer starts and the player moves
     * onto it that far behind its end (PlaybackAction starts timeshiftOffset + 10 s before the end).
     */
    public void seekBy(long deltaMs) {
        media.pipeline.B_2 exo = getPlayer();
        if (deltaMs < 0 && timeshift == null && !isVod && !previewing && directUrl != null && isHls(directUrl)) {
            timeshiftOffset = Math.max(0L, -deltaMs - 10000L);
            startTimeshift(directUrl);
            updateTimeshiftState();
            return;
        }
        long duration = exo.getDuration();
        long target = Math.max(0L, exo.getCurrentPosition() + deltaMs);
        exo.seekTo(duration > 0 ? Math.min(target, duration) : target);
    }

    public void setPlaybackVisible(boolean visible) {
        playbackVisible = visible;
        if (player.isInitialized()) getPlayer().setVolume(visible ? 1f : 0f);
    }

    public void setActive(boolean active) {
        if (!active && player.isInitialized()) getPlayer().setPlayWhenReady(false);
    }

    public void onDetached() {
        videoView = null;
    }

    /** Stops the stream and forgets the URL, but keeps the player for the next tune. */
    public void stopPlayback() {
        handler.removeCallbacks(connectTimeout);
        handler.removeCallbacks(stillOpeningTask);
        isPlaying = false;
        if (player.isInitialized()) {
            getPlayer().stop();
            getPlayer().clearMediaItems();
        }
    }

    /** Ends this session's player state: stream, slot and timeshift. */
    public void releasePlayerSession() {
        reportTune();
        stopTimeshift();
        stopPlayback();
        releaseLiveSlot("session");
    }

    public void stopTimeshift() {
        kotlinx.coroutines.Job job = timeshiftJob;
        timeshiftJob = null;
        if (job != null) job.cancel(null);
        if (timeshift != null) l4.B_2.x(app.playlist.AppState.scope, s4.d_2.l, null, new TimeshiftCacheCleaner(this, null), 2);
        timeshift = null;
        timeshiftPaused = false;
        timeshiftOffset = 0L;
        resumeOnSeek = true;
        timeshiftState.setValue(null);
    }

    /** The timeshift line: preparing until the buffer plays, paused or how far behind live, the buffer's size. */
    public void updateTimeshiftState() {
        HlsLiveRecorder request = timeshift instanceof HlsLiveRecorder ? (HlsLiveRecorder) timeshift : null;
        if (request == null) {
            timeshiftState.setValue(null);
            return;
        }
        StreamState buffer = (StreamState) request.getStateFlow().getValue();
        long position = timeshiftPaused && player.isInitialized() ? getPlayer().getCurrentPosition() : 0L;
        boolean paused = !player.isInitialized() || !getPlayer().getPlayWhenReady();
        timeshiftState.setValue(new Timeshift(!timeshiftPaused, paused, timeshiftPaused ? Math.max(0L, buffer.windowMs - position) : 0L,
                buffer.windowMs, position, buffer.liveLost));
    }

    /** Leaves the pause buffer and plays the live stream again. */
    public void returnToLive(String reason) {
        Log.i("TYTV", "back to live: " + reason);
        stopTimeshift();
        retuneCurrent();
    }

    /** Frees the player for good; a released controller ignores later tunes. */
    public void release() {
        if (!released.compareAndSet(false, true)) return;
        bumpGeneration();
        cancelWatchdog();
        cancelPendingTask();
        handler.removeCallbacksAndMessages(null);
        releaseLiveSlot("release");
        appContext.unregisterComponentCallbacks(trimCallbacks);
        if (player.isInitialized()) getPlayer().release();
    }

    // --- memory ---

    /**
     * The player's memory alert: its heap monitor's rise (GuardCallbacks 4 posts Task 8), an out-of-memory error, a
     * system trim. The app's caches are trimmed by level off the main thread (PressureTrimTask).
     */
    public void onMemoryPressure(AlertLevel level) {
        Log.i("TYTV", "memory pressure " + level);
        l4.B_2.x(app.playlist.AppState.scope, s4.d_2.l, null, new PressureTrimTask(level, null), 2);
    }

    /**
     * The system's memory trims, as the Application hands them on: the playback caches go (TrimPlaybackJob), and the
     * player's alert is raised, critical for the levels that OrbitApp's trim counts as critical.
     */
    public final android.content.ComponentCallbacks2 trimCallbacks = new android.content.ComponentCallbacks2() {
        @Override
        public void onTrimMemory(int level) {
            if (level < TRIM_MEMORY_RUNNING_LOW) return;
            l4.B_2.x(app.playlist.AppState.scope, s4.d_2.l, null, new TrimPlaybackJob(2, null), 2);
            boolean critical = level >= TRIM_MEMORY_COMPLETE || level == TRIM_MEMORY_RUNNING_CRITICAL;
            handler.post(new app.work.dispatch.Task(LivePlayer.this, 8, critical ? AlertLevel.CRITICAL : AlertLevel.HIGH));
        }

        @Override
        public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        }

        @Override
        public void onLowMemory() {
        }
    };

    // --- tune report ---

    /** The tune that reportTune will sum up: its channel, when it began and first played, and the rebuffer total at its start. */
    private Channel tuneChannel;
    private long tuneBeganAt, tunePlayedAt, tuneRebufferStart;
    /** Rebuffering spells and reconnects of the tune. */
    private int tuneStalls, tuneReconnects;
    /** Bytes loaded since the tune began (StatsListener adds them). */
    public final AtomicLong tuneBytes = new AtomicLong();

    private void beginTuneReport(Channel c) {
        tuneChannel = c;
        tuneBeganAt = SystemClock.elapsedRealtime();
        tunePlayedAt = 0L;
        tuneRebufferStart = rebufferMs;
        tuneStalls = 0;
        tuneReconnects = 0;
        tuneBytes.set(0L);
    }
}
