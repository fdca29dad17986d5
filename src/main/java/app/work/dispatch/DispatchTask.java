/*
 * Runs one of several unrelated deferred jobs on whichever thread executes this Runnable, with
 * caseId choosing the job in run(). Every job reads its inputs from the three untyped slots
 * target, payload and callback and casts them to the types its branch expects, so a caller must
 * pair each caseId with matching objects or run() throws ClassCastException. The jobs cover
 * surface sync setup, reporting player item indexes, a recent-open check, neighbour-stream
 * preloading, format analytics, guarded result delivery, finishing and starting work runners,
 * cancelling named work, emoji font loading and media queue refresh. Any caseId without its own
 * branch falls through to the queue refresh.
 */
package app.work.dispatch;

import ui.FavoriteGroup;

import analytics.Bus;
import analytics.Token;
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
import app.remote.server.NameQueries;
import app.remote.server.WorkKey;
import app.remote.server.WorkSpecEntry;
import cache.StreamStore;
import collections.CountChecks;
import collections.IterableMath;
import emoji.FontLoader;
import flow.ValueFlow;
import fn.Function0;
import fn.Function1;
import fonts.FontConfig;
import futures.FutureHolder;
import futures.ResultSink;
import glyphs.FontMetadataLoader;
import glyphs.LoaderCallback;
import glyphs.MetadataLoader;
import host.ProcessorHost;
import lang.FunctionImpl;
import lang.Intrinsics;
import loading.LoadCallback;
import logging.Logger;
import media.MediaFormat;
import media.PeriodInfo;
import media.PlayerApi;
import media.pipeline.FormatEvaluation;
import media.pipeline.PlayerEngine;
import media.pipeline.QueueListener;
import mediaqueue.MediaQueue;
import playback.Controller;
import result.Failure;
import seq.FrozenList;
import seq.ImmutableSeq;
import seq.SeqSource;
import source.FormatEvent;
import source.PeriodId;
import sql.BoundQuery;
import support.WorkIds;
import tasks.ShapeHelper;
import text.TextMatch;
import text.TextOps;
import text.TextPattern;
import util.Constants;
import util.StateChecks;
import widget.ButtonHost;
import workrun.ExecutionListener;
import workrun.StartToken;
import workrun.WorkContext;
import workrun.WorkProcessor;
import workrun.WorkRunner;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.support.v4.media.session.b_2;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask implements Runnable {

    /**
     * First slot; depending on caseId it holds a host, player, processor, database, loader,
     * listener or flag.
     */
    public final Object target;
    public final Object payload;

    public final Object callback;
    public final int caseId;

    /**
     * General constructor; caseId selects the branch in run(), and the three slots must hold the
     * types that branch casts to.
     */
    public DispatchTask(Object a, Object b, Object c, int caseId) {
        this.caseId = caseId;
        this.target = a;
        this.payload = b;
        this.callback =  c;
    }

    /**
     * Fixes caseId to 6. The cast means kFunction must also be a FunctionImpl, or construction
     * throws ClassCastException.
     */
    public DispatchTask(final AtomicBoolean atomicBoolean, final ResultSink result,
                 final Function0 kFunction) {
        this.caseId = 6;
        this.target = atomicBoolean;
        this.payload = result;
        this.callback = (FunctionImpl) kFunction;
    }

    @Override
    public final void run() {
        // Only case 7 reads this; it keeps true when waiting on the future fails, so listeners are
        // then told to reschedule.
        boolean ok = true;
        switch (this.caseId) {
            case 0: {
                FavoriteGroup host = (FavoriteGroup) this.target;
                // Calling getClass forces a NullPointerException up front when no host was passed.
                host.getClass();
                SurfaceView childView = (SurfaceView) this.payload;
                AttachedSurfaceControl rootControl = childView.getRootSurfaceControl();
                // Without a root surface control there is nothing to sync, so no group is created.
                if (rootControl == null) break;
                SurfaceSyncGroup group = ClickLambda.createSyncGroup();
                host.syncGroup = group;
                // The group is stored on the host before checkState runs, so a failed add still
                // leaves that group on the host when the exception is thrown.
                StateChecks.checkState(group.add(rootControl, new ProgrammeFilter(0)));
                SyncCallback callback = (SyncCallback) this.callback;
                // The callback runs only after the root control has joined the group, and before
                // the draw transaction is applied.
                callback.run();
                SurfaceApi.applyOnDraw(rootControl, SurfaceTransactions.create());
                break;
            }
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
                            synchronized (holder.player) {}
                            mediaItemIndex = holder.player.mediaItemIndex;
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
                String str = (String) this.callback;
                Object any;
                try {
                    any = lp.isRecentlyOpened(str);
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
                LivePlayer instance = (LivePlayer) this.target;
                String urlKey = (String) this.payload;
                final Channel primary = (Channel) this.callback;
                Channel channel2 = instance.primaryChannel;
                // Preloading goes on only if the current primary channel has this urlKey, the
                // given channel has a different key, and that channel has no usable stream.
                if (!Intrinsics.areEqual(channel2 != null ? channel2.getUrlKey() : null, urlKey)
                        || Intrinsics.areEqual(primary.getUrlKey(), urlKey)
                        || PlayerScreen.hasUsableStream(primary, false)) break;

                TextPattern pattern = LiveUrlParser.liveUrlPattern;
                String matchCollection = primary.url;
                String list = instance.formatOverride;
                // formatOverride takes precedence over preferredFormat; if no live file name can
                // be built, the raw channel url is used.
                String url = LiveUrlParser.liveFileName(matchCollection, list == null ? instance.preferredFormat() : list);
                if (url == null) {
                    url = primary.url;
                }
                StreamStore watcher = instance.storage;
                // Without a stream store no standby connection can be made, and nothing else is
                // touched.
                if (watcher == null) {
                    break;
                }
                int max = LivePlayer.maxStreamsFor(primary.playlistId);
                Channel channel = instance.lastChannel;
                // Counts 1 when the last channel came from the same playlist, since it may still
                // hold a stream there.
                int sameSource = Intrinsics.areEqual(channel != null ? channel.playlistId : null, primary.playlistId) ? 1 : 0;
                SourceChecker instance2 = SourceChecker.instance;
                Integer cached = (Integer) SourceChecker.cache.get(primary.playlistId);
                int open = sameSource + (cached != null ? cached.intValue() : 0);
                Iterable it = (Iterable) RecordingScheduler.schedules.getValue();
                int recording;
                // Counts recordings of this playlist in RECORDING state; an empty collection skips
                // the loop, and the counter is checked against int overflow.
                if (it instanceof Collection && ((Collection) it).isEmpty()) {
                    recording = 0;
                } else {
                    recording = 0;
                    for (Recording r : (Iterable<Recording>) it) {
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
                boolean neighborPreload = ((SharedPreferences) instance.settings.prefs).getBoolean("neighborPreload", true);
                AlertLevel p = instance.reconnectLimiter.level();
                int memory = DecoderLimits.cachedMemoryMb;
                boolean lowRam = DecoderLimits.lowRamLimit;
                // Preloading counts as allowed only when the device is not low on RAM and the
                // reconnect limiter reports NONE.
                boolean full = !lowRam && p == AlertLevel.NONE;
                Object any2;
                try {
                    AppState state = AppState.instance;
                    any2 = AppState.getCachedCount(primary.playlistId);
                } catch (Throwable error) {
                    any2 = b_2.I(error);
                }
                if (any2 instanceof Failure) {
                    // An error becomes -1, which the later condition treats as unknown and lets
                    // through.
                    any2 = -1;
                }
                int cachedCount = ((Number) any2).intValue();

                SourceChecker slot = SourceChecker.instance;
                // A positive total in the SourceChecker cache, summed over all playlists, blocks
                // preloading for every channel.
                boolean refused = IterableMath.sum((Iterable) SourceChecker.cache.values()) > 0;
                boolean limitRefused = instance.limitRefused;
                // The query string is cut and the name lowercased, so "A.TS?x=1" becomes "a.ts"
                // and counts as a .ts stream.
                String name = TextOps.substringBefore(url, '?').toLowerCase(Locale.ROOT);
                boolean isTs = TextMatch.endsWith(name, ".ts", false);
                // Steady live playback only: not VOD, not previewing, no timeshift, no pending
                // channel switch, and actually playing.
                boolean big = !instance.isVod && !instance.previewing
                        && instance.timeshift == null
                        && instance.pendingChannel == null
                        && instance.isPlaying
                        && instance.isPlayingNow();

                // Every condition must hold; if any fails, the standby slot is released instead.
                if (neighborPreload && full && !refused && !limitRefused && isTs
                        && big
                        && max >= 2
                        && busy + 1 <= max
                        && (cachedCount < 0 || cachedCount + 1 <= max)) {
                    CacheSlot player = instance.urlCache;
                    // Work on the slot happens under its lock, and a released slot is left as it
                    // is.
                    synchronized (player) {
                        if (!player.released) {
                            StandbyConnection entry = player.entry;
                            // An open standby for the same url is kept; otherwise the old one is
                            // cancelled and replaced.
                            if (entry == null || !entry.url.equals(url) || entry.closed) {
                                if (entry != null) {
                                    entry.cancel();
                                }

                                String userAgent = primary.userAgent;
                                // A blank channel user agent falls back to the default from
                                // settings.
                                String dvr = TextOps.isBlank(userAgent) ? instance.settings.defaultUserAgent() : userAgent;

                                DispatchLambda runnable = new DispatchLambda(url, 7, instance);
                                player.entry = new StandbyConnection(watcher, url, dvr, runnable);
                            }
                        }
                    }

                    // Posted whenever the conditions passed, even when an existing standby was
                    // reused.
                    instance.handler.postDelayed(new PostedTask(instance, url, 1), 25_000L);
                } else {
                    instance.urlCache.release();
                }
                break;
            }

            case 4: {
                Controller i = (Controller) this.target;
                i.getClass();
                int sdk = Constants.sdkInt;
                PlayerEngine flag2 = i.owner.engine;
                // The format is stored on the engine before the analytics event is sent.
                MediaFormat format = flag2.videoFormat = (MediaFormat) this.payload;
                Bus lock = flag2.analytics;
                // A fresh token is made for each event and passed both to send and into the event
                // itself.
                Token flag = lock.newToken();
                lock.send(flag, 1017, new FormatEvent(flag, format, (FormatEvaluation) this.callback));
                break;
            }

            case 5: {
                ResultSink acquire = (ResultSink) this.payload;
                Function0 str = (Function0) this.callback;
                // When the flag is already set the sink is left untouched; otherwise it gets
                // either the function's value or the exception it threw.
                if (!((AtomicBoolean) this.target).get()) {
                    try {
                        acquire.set(str.invoke());
                    } catch (Throwable i) {
                        acquire.setException(i);
                    }
                }
                break;
            }

            // Same behaviour as case 5; this is the caseId the three-argument constructor sets.
            case 6: {
                AtomicBoolean error = (AtomicBoolean) this.target;
                ResultSink bool = (ResultSink) this.payload;
                FunctionImpl function = (FunctionImpl) this.callback;
                if (!error.get()) {
                    try {
                        bool.set(((Function0) function).invoke());
                    } catch (Throwable i) {
                        bool.setException(i);
                    }
                }
                break;
            }

            case 7: {
                WorkProcessor foreground = (WorkProcessor) this.target;
                FutureHolder query = (FutureHolder) this.payload;
                WorkRunner runner = (WorkRunner) this.callback;
                foreground.getClass();
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Blocks until the runner's future finishes; on interruption or execution
                    // failure ok keeps its default of true.
                    ok = (Boolean) query.future.get();
                } catch (InterruptedException | ExecutionException extra) {
                }

                synchronized (foreground.lock) {
                    WorkKey key = WorkIds.keyOf(runner.spec);
                    String id = key.id;
                    // Removes the entry only if it still maps to this runner, so a newer runner
                    // under the same id stays registered.
                    if (foreground.getRunner(id) == runner) {
                        foreground.removeRunner(id);
                    }
                    Logger.get().debug(WorkProcessor.TAG,
                            WorkProcessor.class.getSimpleName() + " " + id + " executed; reschedule = " + ok);
                    // Listeners are called while the lock is held, so they must not block on this
                    // processor.
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) foreground.listeners) {
                        listener.onExecuted(key, ok);
                    }
                }

                break;
            }

            case 8: {
                ProcessorHost foreground2 = (ProcessorHost) this.target;
                ((WorkProcessor) foreground2.processor).startWork((StartToken) this.payload, (WorkSpecEntry) this.callback);
                break;
            }

            case 9: {
                NameQueries dao = ((WorkDatabase) this.target).u();

                // Selects ids of work specs linked to the name in payload whose state is not one
                // of the listed values.
                BoundQuery statement = BoundQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                statement.bindString(1, (String) this.payload);
                WorkDatabase database = dao.database;
                database.b();
                final Cursor cursor = database.m(statement, null);
                ArrayList<String> ids;
                try {
                    // All ids are read first; the cursor is closed and the statement released in
                    // finally, even if reading throws, before any cancellation starts.
                    ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                    statement.release();
                }

                // Cancels each matched id in turn; no match means nothing is cancelled.
                for (String id : ids) {
                    ShapeHelper.cancelByName((WorkContext) this.callback, id);
                }

                break;
            }

            case 10: {
                FontLoader loaderTask = (FontLoader) this.target;
                LoadCallback callback = (LoadCallback) this.payload;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.callback;
                loaderTask.getClass();
                try {
                    FontConfig config = ButtonHost.findConfig(loaderTask.context);
                    // Thrown so that the catch below handles a missing provider like any other
                    // load failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) (MetadataLoader) config.loader;
                    synchronized (metadataLoader.lock) {
                        // The executor is set under the loader's lock before load starts, so the
                        // loader sees it when it runs.
                        metadataLoader.executor = executor;
                    }
                    ((MetadataLoader) config.loader).load(new LoaderCallback(callback, executor));
                } catch (Throwable error) {
                    // Any failure reaches the callback and shuts the executor down; on success the
                    // executor stays open for LoaderCallback.
                    callback.onFailed(error);
                    executor.shutdown();
                }

                break;
            }

            default: {
                QueueListener listener = (QueueListener) this.target;
                listener.getClass();
                ImmutableSeq send = ((SeqSource) this.payload).items();
                Bus analytics = listener.analytics;
                PlayerApi player = analytics.player;
                MediaQueue access = analytics.queue;
                access.getClass();
                // The queue gets a copy of the new items rather than the source sequence.
                access.items = FrozenList.copyOf(send);
                // Head and reading position change only for a non-empty list; an empty list keeps
                // the previous ones.
                if (!send.isEmpty()) {
                    access.head = (PeriodId) send.get(0);
                    PeriodId reading = (PeriodId) this.callback;
                    access.reading = reading;
                }
                // The current period is resolved only when none is set yet, using the items, head
                // and period info.
                if ((PeriodId) access.current == null) {
                    access.current = MediaQueue.resolveCurrent(player, (FrozenList) access.items,
                            (PeriodId) access.head, (PeriodInfo) access.periodInfo);
                }
                // Runs after every path, so the queue is always refreshed against the engine's
                // current timeline.
                access.refresh(((PlayerEngine) player).currentTimeline());
                break;
            }
        }

    }

}
