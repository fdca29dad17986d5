/*
 * The libraries' own jobs that R8 merged into DispatchTask, moved out under their caseIds: surface
 * sync setup (0), format analytics (4), guarded result delivery (5, 6), finishing and starting
 * work runners (7, 8), cancelling named work (9), emoji font loading (10) and media queue refresh
 * (any other caseId). No app code builds them: WorkManager, media3 and emoji2 run these jobs
 * themselves, so nothing creates this class.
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

public final class LibraryTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final Object callback;
    public final int caseId;

    public LibraryTask(Object target, Object payload, Object callback, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Fixes caseId to 6. The cast means kFunction must also be a FunctionImpl, or construction
     * throws ClassCastException.
     */
    public LibraryTask(final AtomicBoolean atomicBoolean, final ResultSink result,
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
            case 4: {
                Controller controller = (Controller) this.target;
                controller.getClass();
                int sdk = Constants.sdkInt;
                PlayerEngine engine = controller.owner.engine;
                // The format is stored on the engine before the analytics event is sent.
                MediaFormat format = engine.videoFormat = (MediaFormat) this.payload;
                Bus bus = engine.analytics;
                // A fresh token is made for each event and passed both to send and into the event
                // itself.
                Token token = bus.newToken();
                bus.send(token, 1017, new FormatEvent(token, format, (FormatEvaluation) this.callback));
                break;
            }

            case 5: {
                ResultSink sink = (ResultSink) this.payload;
                Function0 function = (Function0) this.callback;
                // When the flag is already set the sink is left untouched; otherwise it gets
                // either the function's value or the exception it threw.
                if (!((AtomicBoolean) this.target).get()) {
                    try {
                        sink.set(function.invoke());
                    } catch (Throwable error) {
                        sink.setException(error);
                    }
                }
                break;
            }

            // Same behaviour as case 5; this is the caseId the three-argument constructor sets.
            case 6: {
                AtomicBoolean flag = (AtomicBoolean) this.target;
                ResultSink sink = (ResultSink) this.payload;
                FunctionImpl function = (FunctionImpl) this.callback;
                if (!flag.get()) {
                    try {
                        sink.set(((Function0) function).invoke());
                    } catch (Throwable error) {
                        sink.setException(error);
                    }
                }
                break;
            }

            case 7: {
                WorkProcessor processor = (WorkProcessor) this.target;
                FutureHolder holder = (FutureHolder) this.payload;
                WorkRunner runner = (WorkRunner) this.callback;
                processor.getClass();
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Blocks until the runner's future finishes; on interruption or execution
                    // failure ok keeps its default of true.
                    ok = (Boolean) holder.future.get();
                } catch (InterruptedException | ExecutionException extra) {
                }

                synchronized (processor.lock) {
                    WorkKey key = WorkIds.keyOf(runner.spec);
                    String id = key.id;
                    // Removes the entry only if it still maps to this runner, so a newer runner
                    // under the same id stays registered.
                    if (processor.getRunner(id) == runner) {
                        processor.removeRunner(id);
                    }
                    Logger.get().debug(WorkProcessor.TAG,
                            WorkProcessor.class.getSimpleName() + " " + id + " executed; reschedule = " + ok);
                    // Listeners are called while the lock is held, so they must not block on this
                    // processor.
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) processor.listeners) {
                        listener.onExecuted(key, ok);
                    }
                }

                break;
            }

            case 8: {
                ProcessorHost host = (ProcessorHost) this.target;
                ((WorkProcessor) host.processor).startWork((StartToken) this.payload, (WorkSpecEntry) this.callback);
                break;
            }

            case 9: {
                NameQueries dao = new NameQueries((WorkDatabase) this.target);

                // Selects ids of work specs linked to the name in payload whose state is not one
                // of the listed values.
                BoundQuery statement = BoundQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                statement.bindString(1, (String) this.payload);
                WorkDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                final Cursor cursor = database.query(statement, null);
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
                ImmutableSeq items = ((SeqSource) this.payload).items();
                Bus analytics = listener.analytics;
                PlayerApi player = analytics.player;
                MediaQueue queue = analytics.queue;
                queue.getClass();
                // The queue gets a copy of the new items rather than the source sequence.
                queue.items = FrozenList.copyOf(items);
                // Head and reading position change only for a non-empty list; an empty list keeps
                // the previous ones.
                if (!items.isEmpty()) {
                    queue.head = (PeriodId) items.get(0);
                    PeriodId reading = (PeriodId) this.callback;
                    queue.reading = reading;
                }
                // The current period is resolved only when none is set yet, using the items, head
                // and period info.
                if ((PeriodId) queue.current == null) {
                    queue.current = MediaQueue.resolveCurrent(player, (FrozenList) queue.items,
                            (PeriodId) queue.head, (PeriodInfo) queue.periodInfo);
                }
                // Runs after every path, so the queue is always refreshed against the engine's
                // current timeline.
                queue.refresh(((PlayerEngine) player).currentTimeline());
                break;
            }
        }
    }
}
