/*
 * Bundles many small deferred tasks into one Runnable: the integer kind picks one branch of run,
 * which casts target to the type that branch expects and acts on it. There are 25 numbered cases
 * plus a default branch. They cover emoji font loading, latch countdown, a main-thread watchdog
 * that files crash reports, crash session snapshots, soft keyboard control, video surface
 * teardown, Compose semantics text diffing, process lifecycle pause and stop, and an idle reset
 * check. The watchdog builds a kind-6 instance through the JSONObject constructor to hand its
 * report to the crash scheduler, so both constructors share one kind numbering. A target of the
 * wrong type for its kind fails the cast when run executes.
 */
package app.worker;

import ui.Presenter;
import ui.CardsKt;
import ui.Refresher;

import app.crash.CrashReporter;
import app.crash.FlagSetter;
import app.crash.CrashReportException;
import app.epg.PlaylistParser;
import app.playlist.AppHelpers;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.alsavia.tytv.OrbitApp;

import h4.Job;

import java.io.File;
import java.nio.MappedByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import semantics.NodeSnapshot;
import semantics.NodeWithBounds;
import semantics.SemanticsConfig;
import semantics.SemanticsSync;

import A0.SemanticsProperties;
import A0.SemanticsPropertyKey;
import C0.AnnotatedString;
import K3.Lazy;
import L3.CollectionsKt;
import Y0.TypefaceCompat;
import Y3.Intrinsics;
import a3.MetadataRepo;
import activity.DeferredRunner;
import analytics.AnalyticsDispatcher;
import analytics.Event;
import collection.OpQueue;
import collection.SparseMap;
import emoji.EmojiLoader;
import files.FileIO;
import font.FontResult;
import input.Controller;
import input.HostRef;
import input.ImeAction;
import input.ImeController;
import input.TrackSelector;
import player.Counter;
import player.Settings;
import player.Tracker;
import render.Handle;
import sync.CountdownLatch;
import util.BorderModifier;
import util.LoadCallback;
import video.Listener;

/**
 * Runs one of several small tasks, chosen by {@code kind}, on the given target.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch of run: 0 to 24 have their own case, and any other value falls to the
     * idle-tracker default.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on. Its required type depends on kind, and kind 15
     * explicitly accepts null.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a kind and target mismatch shows up only when run
     * casts target.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Loads the emoji font for kind 21. It fetches fonts, builds a Typeface and a MetadataRepo
     * from the memory-mapped font file, and passes the repo to the loader's callback under its
     * lock. Any failure along the way, including a nonzero status, goes to onFailed instead, and
     * finish is called on both paths.
     */
    private void loadFonts() {
        EmojiLoader emojiLoader = (EmojiLoader) this.target;
        // The check is made under the lock before any fetch, so nothing is fetched when there is
        // no callback to notify.
        synchronized (emojiLoader.lock) {
            if (emojiLoader.callback == null) {
                return;
            }
        }
        try {
            FontResult fontResult = emojiLoader.fetchFonts();
            int statusCode = fontResult.statusCode;
            if (statusCode == 2) {
                synchronized (emojiLoader.lock) {
                }
            }
            // Any status other than 0, including 2, becomes a RuntimeException, so the catch below
            // reports it through onFailed.
            if (statusCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
            }
            MetadataRepo metadataRepo;
            // Each nested trace section is closed in its own finally, which keeps begin and end
            // calls balanced even when typeface creation or metadata parsing throws.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            try {
                FontResult[] fontResults = {fontResult};
                Typeface typeface;
                Trace.beginSection(BorderModifier.sectionName("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = TypefaceCompat.a.createFromFontInfo(emojiLoader.context, fontResults);
                } finally {
                    Trace.endSection();
                }
                // The font is mapped from the result's URI, and both the buffer and the typeface
                // must be non-null before the metadata can be read.
                MappedByteBuffer byteBuffer = AppHelpers.mapUriToBuffer(emojiLoader.context, fontResult.uri);
                if (byteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new MetadataRepo(typeface, CardsKt.loadMetadata(byteBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock rather than reused from the first check.
            // If it is null here, notification is skipped but finish still runs.
            synchronized (emojiLoader.lock) {
                LoadCallback callback = emojiLoader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            emojiLoader.finish();
        } catch (Throwable failure) {
            synchronized (emojiLoader.lock) {
                LoadCallback callback = emojiLoader.callback;
                if (callback != null) {
                    callback.onFailed(failure);
                }
            }
            emojiLoader.finish();
        }
    }

    @Override
    public final void run() {
        // Each case returns after one action, except kind 5, which loops until its sleep is
        // interrupted.
        switch (this.kind) {
            case 0:
                ((Dispatcher) this.target).setActive(false);
                return;
            case 1:
                ((Refreshable) this.target).refresh();
                return;
            case 2:
                ((PlayerView) this.target).invalidate();
                return;
            case 3:
                ((Presenter) this.target).attach();
                return;
            // Decrements the latch count under its lock and does nothing once cancelled. Reaching
            // exactly zero completes the latch, while going below zero stores an
            // IllegalStateException as its error. For example, count 1 and two runs gives 0
            // (complete), then -1 (error).
            case 4: {
                CountdownLatch latch = (CountdownLatch) this.target;
                synchronized (latch.lock) {
                    if (!latch.cancelled) {
                        long remaining = latch.count -= 1L;
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException error = new IllegalStateException();
                                // Java monitors are reentrant, so taking the lock already held by
                                // this thread does not block.
                                synchronized (latch.lock) {
                                    latch.error = error;
                                }
                            } else {
                                latch.complete();
                            }
                        }
                    }
                }
                return;
            }
            // Main-thread watchdog. Each probe posts a FlagSetter holding a fresh flag to the
            // handler, sleeps 5 s, then checks the flag. Interrupting the sleep is the only way
            // this branch returns.
            case 5: {
                Handler handler = (Handler) this.target;
                // The outer loop is re-entered only after the handler answers, which resets
                // reported so that a later stall can be reported again.
                while (true) {
                    boolean reported = false;
                    // Keeps probing while the handler stays unanswered, and reported keeps a
                    // single stall to at most one report.
                    while (true) {
                        AtomicBoolean answered = new AtomicBoolean(false);
                        // start is taken before posting, so the elapsed check covers the whole 5 s
                        // sleep.
                        long start = SystemClock.uptimeMillis();
                        handler.post(new FlagSetter(answered, 0));
                        try {
                            Thread.sleep(5000L);
                        } catch (InterruptedException interruptedException) {
                            return;
                        }
                        if (answered.get()) {
                            break;
                        }
                        // Report once per stall, skipping under a debugger or when the wait overran.
                        if (!reported && !Debug.isDebuggerConnected()
                                && SystemClock.uptimeMillis() - start <= 15000L) {
                            // The report wraps the main thread's current stack in a
                            // CrashReportException, so its trace shows where the main thread is
                            // stuck, not where the watchdog runs.
                            CrashReporter crashReporter = CrashReporter.INSTANCE;
                            try {
                                Thread thread = Looper.getMainLooper().getThread();
                                String message = "Main thread blocked for 5+ s on " + CrashReporter.route;
                                Throwable blocked = new CrashReportException(message);
                                blocked.setStackTrace(thread.getStackTrace());
                                JSONObject report = CrashReporter.buildCrashReport("anr_watchdog", thread, blocked);
                                try {
                                    // The write is handed to the crash scheduler as a kind-6 task.
                                    // If scheduling throws, the throwable goes to b_2.w and the
                                    // breadcrumb is still added.
                                    CrashReporter.scheduler.execute(new DispatchRunnable(report));
                                } catch (Throwable throwable) {
                                    android.support.v4.media.session.b_2.w(throwable);
                                }
                                crashReporter.addBreadcrumb("anr", "main thread blocked");
                            } catch (Throwable throwable) {
                                android.support.v4.media.session.b_2.w(throwable);
                            }
                            // Set even when building the report threw, so a failed attempt is not
                            // retried during the same stall.
                            reported = true;
                        }
                    }
                }
            }
            // Saves a report queued by the watchdog. Any Throwable from saving goes to b_2.w
            // instead of leaving run.
            case 6: {
                JSONObject report = (JSONObject) this.target;
                try {
                    CrashReporter.saveReport(report);
                } catch (Throwable throwable) {
                    android.support.v4.media.session.b_2.w(throwable);
                }
                return;
            }
            // Writes the route, a breadcrumb snapshot and the current time in milliseconds as
            // JSON. Nothing is written when crashDir is null.
            case 7:
                CrashReporter.flushScheduled.set(false);
                try {
                    File crashDir = CrashReporter.crashDir;
                    if (crashDir != null) {
                        // getCanonicalFile resolves the "..", so the file sits beside crashDir
                        // rather than inside it. For example, crashDir /data/x/crashes gives
                        // /data/x/crash_session.json.
                        File canonicalFile = new File(crashDir, "../crash_session.json").getCanonicalFile();
                        JSONObject session = new JSONObject().put("route", CrashReporter.route);
                        String json = session.put("breadcrumbs", CrashReporter.snapshotBreadcrumbs())
                                .put("ts", System.currentTimeMillis()).toString();
                        FileIO.write(canonicalFile, json);
                    }
                } catch (Throwable throwable) {
                    android.support.v4.media.session.b_2.w(throwable);
                }
                return;
            case 8:
                try {
                    // Any Throwable from reporting the previous exit is passed to b_2.w.
                    PlaylistParser.reportPreviousExit((OrbitApp) this.target);
                } catch (Throwable throwable) {
                    android.support.v4.media.session.b_2.w(throwable);
                }
                return;
            // Sets the current thread's priority to 10, the value of
            // Process.THREAD_PRIORITY_BACKGROUND, then runs the wrapped task. A failure to set the
            // priority does not stop the task, and the priority stays on this thread after it
            // returns.
            case 9:
                try {
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable throwable) {
                    android.support.v4.media.session.b_2.w(throwable);
                }
                ((Runnable) this.target).run();
                return;
            // Drains the controller's queued IME actions and applies only their net effect.
            // Ordinals 0 and 1 set both keyboardVisible and startInput, to true and false
            // respectively. Ordinals 2 and 3 set only keyboardVisible, to true for ShowKeyboard.
            case 10: {
                ImeController imeController = (ImeController) this.target;
                Boolean keyboardVisible = null;
                imeController.pending = null;
                OpQueue opQueue = imeController.queue;
                int size = opQueue.size;
                Boolean startInput;
                if (size > 0) {
                    Object[] items = opQueue.items;
                    startInput = null;
                    int index = 0;
                    do {
                        ImeAction imeAction = (ImeAction) items[index];
                        int ordinal = imeAction.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                // Ordinals above 3 are skipped. Ordinals 2 and 3 are also skipped
                                // once an ordinal-1 action has made startInput false, so a queue
                                // of ordinal 1 followed by ShowKeyboard still ends hidden.
                                if (ordinal != 2 && ordinal != 3 || Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                    continue;
                                }
                                keyboardVisible = imeAction == ImeAction.ShowKeyboard;
                                continue;
                            }
                            keyboardVisible = Boolean.FALSE;
                        } else {
                            keyboardVisible = Boolean.TRUE;
                        }
                        startInput = keyboardVisible;
                    } while (++index < size);
                } else {
                    startInput = null;
                }
                // The queue is emptied before the IME calls below, which rely only on the two
                // computed flags.
                opQueue.clear();
                // restartInput runs before show or hide when startInput is true, and after it when
                // false. So a queue of just ordinal 0 restarts then shows, while just ordinal 1
                // hides then restarts.
                boolean restart = Intrinsics.areEqual(startInput, Boolean.TRUE);
                TrackSelector trackSelector = imeController.host;
                if (restart) {
                    ((InputMethodManager) ((Lazy) trackSelector.inputManagerHolder).getValue())
                            .restartInput((View) trackSelector.view);
                }
                // keyboardVisible is null only when startInput is also null, for example with an
                // empty queue, and then no IME call is made.
                if (keyboardVisible != null) {
                    if (keyboardVisible) {
                        ((Controller) ((HostRef) trackSelector.hostState).handle).show();
                    } else {
                        ((Controller) ((HostRef) trackSelector.hostState).handle).hide();
                    }
                }
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) trackSelector.inputManagerHolder).getValue())
                            .restartInput((View) trackSelector.view);
                }
                return;
            }
            case 11:
                ((Counter) this.target).count--;
                return;
            // Tears down video output. When a Surface exists, each registered player listener's
            // renderer has its output set to null first, then the texture and surface are released
            // and both fields are nulled.
            case 12: {
                Listener listener = (Listener) this.target;
                Surface surface = listener.surface;
                if (surface != null) {
                    // Detaching renderers before the release means none is left pointing at a
                    // Surface that is about to be released.
                    for (exo.Listener playerListener : (CopyOnWriteArrayList<exo.Listener>) listener.listeners) {
                        playerListener.renderer.setVideoOutput(null);
                    }
                }
                SurfaceTexture surfaceTexture = listener.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled unconditionally, so a second run finds nothing to
                // release.
                listener.surfaceTexture = null;
                listener.surface = null;
                return;
            }
            // Kinds 13 and 14 do the same thing and release the Handle.
            case 13:
                ((Handle) this.target).release();
                return;
            case 14:
                ((Handle) this.target).release();
                return;
            case 15: {
                // Cancels with a null cause, and a null job is simply skipped.
                Job job = (Job) this.target;
                if (job != null) {
                    job.cancel(null);
                }
                return;
            }
            // Sends accessibility text events for Compose semantics changes when the sync is
            // enabled. It calls v(true) on the view, notifies added and removed nodes against the
            // stored root snapshot, then sends an event for each node whose first Text value is
            // new or changed. Finally it rebuilds previousState, replaces the root snapshot and
            // clears snapshotDirty.
            case 16: {
                SemanticsSync semanticsSync = (SemanticsSync) this.target;
                if (semanticsSync.isEnabled()) {
                    AndroidComposeView view = semanticsSync.view;
                    view.v(true);
                    semanticsSync.notifyAdded(view.getSemanticsOwner().a(), semanticsSync.semanticsSnapshot);
                    semanticsSync.notifyRemoved(view.getSemanticsOwner().a(), semanticsSync.semanticsSnapshot);
                    // The loop below reads metadata as one control byte per slot, packed eight per
                    // long, and visits a slot's key only when its byte is below 128.
                    SparseMap currentNodes = semanticsSync.snapshot();
                    int[] keys = currentNodes.keys;
                    long[] metadata = currentNodes.metadata;
                    // length - 2 is the last group visited, so the final metadata word is never
                    // scanned, and an array shorter than two words skips the loop.
                    int lastGroup = metadata.length - 2;
                    SparseMap previousState = semanticsSync.previousState;
                    // Walk the occupied slots of the map, eight slots per metadata word.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is examined slot by slot only when this bit test passes.
                            // Otherwise all eight of its slots are skipped at once.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // The shifted sign bit is 0 for earlier groups and 1 for the last
                                // one. With lastGroup 2, groups 0 and 1 visit 8 slots and group 2
                                // visits 7, and only the last group can end the loop here.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte belongs to the current slot, and the shift at
                                    // the end of the loop moves the next slot's byte into place.
                                    if ((slots & 0xffL) < 128L) {
                                        int id = keys[(group << 3) + slot];
                                        NodeSnapshot oldSnapshot = (NodeSnapshot) previousState.get(id);
                                        NodeWithBounds current = (NodeWithBounds) currentNodes.get(id);
                                        SemanticsNode node;
                                        if (current != null) {
                                            node = current.node;
                                        } else {
                                            node = null;
                                        }
                                        // Every key found in the snapshot must have a node.
                                        // Otherwise fail is called and the pass aborts with throw
                                        // null.
                                        if (node == null) {
                                            BorderModifier.fail("no value for specified key");
                                            throw null;
                                        }
                                        SemanticsConfig config = node.d;
                                        int nodeId = node.g;
                                        LinkedHashMap props = config.props;
                                        // A node absent from previousState is treated as new, and
                                        // its first Text value, or the string "null" if there is
                                        // none, is sent. A known node sends only when that value
                                        // differs. For example, old [a] to new [b] sends b, while
                                        // old [a] to new [a, c] sends nothing.
                                        if (oldSnapshot == null) {
                                            for (Map.Entry property : (Iterable<Map.Entry>) config) {
                                                Object key = property.getKey();
                                                SemanticsPropertyKey textKey = SemanticsProperties.Text;
                                                if (Intrinsics.areEqual(key, textKey)) {
                                                    List texts = (List) props.get(textKey);
                                                    semanticsSync.sendEvent(String.valueOf(texts != null
                                                            ? (AnnotatedString) CollectionsKt.firstOrNull(texts)
                                                            : null), nodeId);
                                                }
                                            }
                                        } else {
                                            for (Map.Entry property : (Iterable<Map.Entry>) config) {
                                                SemanticsPropertyKey key = (SemanticsPropertyKey) property.getKey();
                                                SemanticsPropertyKey textKey = SemanticsProperties.Text;
                                                if (Intrinsics.areEqual(key, textKey)) {
                                                    List oldTexts = (List) oldSnapshot.config.props.get(textKey);
                                                    AnnotatedString oldText = oldTexts != null
                                                            ? (AnnotatedString) CollectionsKt.firstOrNull(oldTexts)
                                                            : null;
                                                    List newTexts = (List) props.get(textKey);
                                                    AnnotatedString newText;
                                                    if (newTexts != null) {
                                                        newText = (AnnotatedString) CollectionsKt.firstOrNull(newTexts);
                                                    } else {
                                                        newText = null;
                                                    }
                                                    if (!Intrinsics.areEqual(oldText, newText)) {
                                                        semanticsSync.sendEvent(String.valueOf(newText), nodeId);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // previousState is cleared and refilled from a second snapshot, so the next
                    // pass compares against the nodes as they stand after this pass.
                    previousState.clear();
                    SparseMap refreshedNodes = semanticsSync.snapshot();
                    int[] refreshedKeys = refreshedNodes.keys;
                    Object[] refreshedValues = refreshedNodes.values;
                    long[] refreshedMetadata = refreshedNodes.metadata;
                    int lastRefreshedGroup = refreshedMetadata.length - 2;
                    if (lastRefreshedGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = refreshedMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastRefreshedGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        int id = refreshedKeys[index];
                                        SemanticsNode node = ((NodeWithBounds) refreshedValues[index]).node;
                                        SparseMap nodes = semanticsSync.snapshot();
                                        previousState.set(id, new NodeSnapshot(node, nodes));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastRefreshedGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    SemanticsNode root = view.getSemanticsOwner().a();
                    SparseMap rootNodes = semanticsSync.snapshot();
                    // The replaced root snapshot is what the next pass's notifyAdded and
                    // notifyRemoved calls compare against.
                    semanticsSync.semanticsSnapshot = new NodeSnapshot(root, rootNodes);
                    semanticsSync.snapshotDirty = false;
                }
                return;
            }
            // When the value read from k is 0, it sets l and dispatches ON_PAUSE. Then, if j is 0
            // and l is set, it dispatches ON_STOP and sets m. With both at 0, one run sends
            // ON_PAUSE and then ON_STOP, in that order.
            case 17: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                int resumedCount = owner.k;
                LifecycleRegistry registry = owner.o;
                if (resumedCount == 0) {
                    owner.l = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.j == 0 && owner.l) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.m = true;
                }
                return;
            }
            case 18: {
                DeferredRunner runner = (DeferredRunner) this.target;
                // pending is nulled only after it returns, so it stays set if it throws.
                Runnable pending = runner.pending;
                if (pending != null) {
                    pending.run();
                    runner.pending = null;
                }
                return;
            }
            case 19:
                Refresher.update((Refresher) this.target);
                return;
            case 20: {
                // Looks up the input method manager by the "input_method" service name, the value
                // of Context.INPUT_METHOD_SERVICE, and asks it to show the soft keyboard for this
                // view with flags 0.
                View view3 = (View) this.target;
                ((InputMethodManager) view3.getContext().getSystemService("input_method")).showSoftInput(view3, 0);
                return;
            }
            case 21:
                loadFonts();
                return;
            case 22: {
                AndroidComposeView composeView = (AndroidComposeView) this.target;
                composeView.C0_3 = false;
                MotionEvent w0 = composeView.w0;
                Intrinsics.checkNotNull(w0);
                if (w0.getActionMasked() != 10) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
                }
                composeView.I(w0);
                return;
            }
            case 23: {
                AndroidComposeViewAccessibilityDelegateCompat delegate =
                        (AndroidComposeViewAccessibilityDelegateCompat) this.target;
                // Each call gets its own trace section closed in a finally. J is set to false only
                // after both calls finish, so an exception from either leaves it unchanged.
                Trace.beginSection("measureAndLayout");
                try {
                    delegate.d.v(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    delegate.n();
                } finally {
                    Trace.endSection();
                }
                delegate.J = false;
                return;
            }
            case 24: {
                AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) this.target;
                // Sends Event(22) with code 1028 under the next id, then releases listenerSet. The
                // release is skipped if send throws.
                dispatcher.send(dispatcher.nextId(), 1028, new Event(22));
                dispatcher.listenerSet.release();
                return;
            }
            default: {
                // Reached for any kind not matched above, including negatives and values over 24.
                // At 300000 ms (5 minutes) or more of idle time it requests a settings reset and
                // zeroes idleMillis: 299999 does nothing, while 300000 resets.
                Tracker tracker = (Tracker) this.target;
                if (tracker.idleMillis >= 300000L) {
                    ((Settings) tracker.holder.value).resetRequested = true;
                    tracker.idleMillis = 0L;
                }
                return;
            }
        }
    }

    /**
     * Used by the watchdog branch to queue a report write, and always sets kind 6.
     */
    public DispatchRunnable(JSONObject report) {
        this.kind = 6;
        this.target = report;
    }
}
