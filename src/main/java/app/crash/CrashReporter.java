/*
 * Turns JVM crashes, ANRs and native crashes into JSON report files and uploads them later.
 * ReportingExceptionHandler calls buildCrashReport and then saveReport. collectExitReasons turns
 * exit records newer than the stored lastExit into reports. uploadPending sends the files oldest
 * first through parsedDefault and re-runs itself on the single scheduler thread after 30, 120 and
 * 600 seconds while the sender defers. Breadcrumbs live in a locked deque capped at 50, and
 * flushSession writes them to crash_session.json two seconds after a burst, so exit reports from a
 * later launch can carry the old route and trail. State is shared through static volatile fields;
 * saving, listing and uploading do nothing until reportsDir, context and parsedDefault are set.
 */
package app.crash;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide crash reporting state. Reports are stored as JSON files in reportsDir, capped at
 * MAX_REPORTS, and sent through parsedDefault.
 */
public final class CrashReporter {
    private static final int MAX_REPORTS = 20;
    /**
     * Maximum characters kept for an exception's "value" after redaction, both for thrown errors
     * and for exit descriptions.
     */
    private static final int MAX_VALUE = 500;
    /**
     * Single daemon thread of minimum priority named tytv-crash-io (NamedThreadFactory variant 0);
     * it runs delayed session flushes and upload retries one at a time, and its own uncaught
     * errors are only logged through CrashHandler(1).
     */
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(0));
    /**
     * Placeholders copied into every report by buildReport until they are assigned; route reads
     * "startup" until it is changed.
     */
    public static volatile String versionName = "?";
    public static volatile long versionCode = 0;
    public static volatile String route = "startup";
    public static volatile String installId = "";
    /**
     * While null, saveReport returns at once and listReportFiles returns an empty list;
     * flushSession writes crash_session.json into this folder's parent.
     */
    public static volatile File reportsDir = null;
    /**
     * uploadPending returns immediately while this is null.
     */
    public static volatile Context context = null;
    /** The sender parsed from the DSN; null (no uploads) while the DSN is blank. */
    public static volatile SentryEventSender parsedDefault = null;
    /** Set by the first OrbitApp.onCreate, so the setup runs once per process. */
    public static final AtomicBoolean installed = new AtomicBoolean(false);
    /**
     * Set for the length of one upload pass; a call that finds it already set returns without
     * sending anything and without scheduling a retry.
     */
    public static final AtomicBoolean uploading = new AtomicBoolean(false);
    public static final AtomicBoolean sendScheduled = new AtomicBoolean(false);
    /**
     * Holds the number of report files; it is refreshed after every save and every upload pass,
     * and set to 0 if listing throws.
     */
    public static final MutableStateFlow pendingCount = StateFlowKt.MutableStateFlow(0);
    /**
     * Guarded by synchronizing on the deque itself; addBreadcrumb keeps only the 50 newest
     * entries.
     */
    public static final ArrayDeque<JSONObject> breadcrumbs = new ArrayDeque<>();
    /**
     * True while a flushSession is queued, so a burst of breadcrumbs leads to a single write.
     */
    public static final AtomicBoolean flushScheduled = new AtomicBoolean(false);
    public static final CrashReporter INSTANCE = new CrashReporter();
    public static final CrashReporter instance = INSTANCE;

    /**
     * Walks the cause chain of error, builds one entry per throwable with its redacted message and
     * frames, then wraps the list in buildReport using the current route and a copy of the
     * breadcrumbs.
     */
    public static JSONObject buildCrashReport(String kind, Thread thread, Throwable error) {
        try {
            JSONArray exceptions = new JSONArray();
            Throwable current = error;
            int depth = 0;
            while (true) {
                // At most 6 throwables are recorded (depth 0 to 5); with a chain of 8 causes, the
                // two innermost are left out.
                if (current != null && depth < 6) {
                    JSONObject exception = new JSONObject().put("type", current.getClass().getName());
                    String message = current.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    JSONObject exceptionWithValue = exception.put("value", StringsKt.take(Redactor.redactSensitive(message), MAX_VALUE));
                    StackTraceElement[] stackTrace = current.getStackTrace();
                    JSONArray frames = new JSONArray();
                    Iterable elements;
                    // Only the first 80 frames are kept: a 200-frame trace yields frames 0 to 79,
                    // while a 50-frame trace is used whole.
                    if (80 < stackTrace.length) {
                        ArrayList<StackTraceElement> limited = new ArrayList<>(80);
                        int count = 0;
                        for (StackTraceElement stackTraceElement : stackTrace) {
                            limited.add(stackTraceElement);
                            count++;
                            if (count == 80) {
                                break;
                            }
                        }
                        elements = limited;
                    } else {
                        elements = Arrays.asList(stackTrace);
                    }
                    for (StackTraceElement element : (Iterable<StackTraceElement>) elements) {
                        JSONObject frame = new JSONObject().put("module", element.getClassName()).put("function", element.getMethodName());
                        String fileName = element.getFileName();
                        if (fileName == null) {
                            fileName = "";
                        }
                        JSONObject frameWithLine = frame.put("filename", fileName).put("lineno", element.getLineNumber());
                        String className = element.getClassName();
                        // in_app is true only for classes whose name starts with the app's package
                        // prefix.
                        frames.put(frameWithLine.put("in_app", StringsKt.startsWith(className, "com.alsavia.tytv", false)));
                    }
                    exceptions.put(exceptionWithValue.put("frames", frames));
                    Throwable cause = current.getCause();
                    // A cause that is null or equal to the current throwable ends the walk.
                    current = (cause == current || cause == null) ? null : cause;
                    if (current == null) {
                        break;
                    }
                    depth++;
                } else {
                    break;
                }
            }
            // "exceptions" lists the outermost throwable first; the thread name is capped at 60
            // characters.
            JSONObject report = buildReport(kind, System.currentTimeMillis(), route, snapshotBreadcrumbs()).put("thread", StringsKt.take(thread.getName(), 60)).put("exceptions", exceptions);
            String stackTraceString = Log.getStackTraceString(error);
            // The full stack trace text, including every cause, is redacted and capped at 24000
            // characters, separately from the trimmed frames.
            return report.put("stacktrace", StringsKt.take(Redactor.redactSensitive(stackTraceString), 24000));
        } catch (Throwable thrown) {
            // Checked JSONException from put is rethrown unchanged, without this method having to
            // declare it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the fields shared by all report kinds. The route and breadcrumbs are passed in so
     * exit reports can use the previous session's values instead of the live ones.
     */
    public static JSONObject buildReport(String kind, long timestampMs, String reportRoute, JSONArray reportBreadcrumbs) throws JSONException {
        // The id is a random UUID with its dashes removed (32 hex characters); saveReport uses its
        // first 8 characters in the file name.
        JSONObject base = new JSONObject().put("id", UUID.randomUUID().toString().replace("-", "")).put("kind", kind).put("timestamp", timestampMs).put("app_version", versionName).put("app_build", versionCode);
        String release = Build.VERSION.RELEASE;
        // The android field falls back to "?" when RELEASE is null; device is manufacturer plus
        // model, trimmed and capped at 60 characters.
        return base.put("android", release != null ? release : "?").put("sdk", Build.VERSION.SDK_INT).put("device", StringsKt.take(StringsKt.trim((CharSequence) (Build.MANUFACTURER + " " + Build.MODEL)).toString(), 60)).put("route", reportRoute).put("install_id", installId).put("breadcrumbs", reportBreadcrumbs);
    }

    public static void collectExitReasons(Context ctx) throws JSONException {
        // ApplicationExitInfo and getHistoricalProcessExitReasons exist only from API 30 on, so
        // older devices report nothing here.
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        ActivityManager activityManager = ctx.getSystemService(ActivityManager.class);
        if (activityManager == null) {
            return;
        }
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("crashreport", 0);
        long lastExit = sharedPreferences.getLong("lastExit", 0L);
        // Package name with pid 0 and maxNum 0 asks for every recorded exit of this app.
        Iterable historical = activityManager.getHistoricalProcessExitReasons(ctx.getPackageName(), 0, 0);
        ArrayList exits = new ArrayList();
        Iterator it = historical.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            ApplicationExitInfo exitInfo = (ApplicationExitInfo) next;
            // Only reasons 6 and 5 are kept (labelled "anr" and "native_crash" below), and only
            // exits strictly newer than the stored lastExit, so each exit is reported once across
            // launches.
            if ((exitInfo.getReason() == 6 || exitInfo.getReason() == 5) && exitInfo.getTimestamp() > lastExit) {
                exits.add(next);
            }
        }
        if (exits.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Iterator timestamps = exits.iterator();
        // Cannot fire, because exits was found non-empty above; the loop that follows finds the
        // newest timestamp, for example 300 from 100, 300 and 200.
        if (!timestamps.hasNext()) {
            throw new NoSuchElementException();
        }
        long timestamp = ((ApplicationExitInfo) timestamps.next()).getTimestamp();
        while (timestamps.hasNext()) {
            long otherTimestamp = ((ApplicationExitInfo) timestamps.next()).getTimestamp();
            if (timestamp < otherTimestamp) {
                timestamp = otherTimestamp;
            }
        }
        // lastExit moves forward before any report is written, so an exit counts as handled even
        // if saving its report fails below.
        editor.putLong("lastExit", timestamp).apply();
        Object sessionResult;
        try {
            // A missing or unparsable session file leaves session null, and the reports then fall
            // back to route "unknown" and no breadcrumbs.
            sessionResult = new JSONObject(FilesKt.readText(new File(ctx.getFilesDir(), "crash_session.json"), Charsets.UTF_8));
        } catch (Throwable th) {
            sessionResult = ResultKt.createFailure(th);
        }
        JSONObject session = (JSONObject) (sessionResult instanceof Result.Failure ? null : sessionResult);
        // At most three exits are reported per call, newest first.
        for (ApplicationExitInfo exitInfo : (List<ApplicationExitInfo>) CollectionsKt.take(CollectionsKt.sortedWith(exits, NEWEST_EXIT_FIRST), 3)) {
            boolean isAnr = exitInfo.getReason() == 6;
            Object traceResult;
            try {
                // The trace stream can be null; otherwise it is read fully as UTF-8 and closed on
                // both the success and the failure path, and any failure leaves an empty trace.
                InputStream traceInputStream = exitInfo.getTraceInputStream();
                if (traceInputStream == null) {
                    traceResult = null;
                } else {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(traceInputStream, Charsets.UTF_8), 8192);
                    String text;
                    try {
                        text = TextStreamsKt.readText(reader);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(reader, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(reader, null);
                    traceResult = text;
                }
            } catch (Throwable th) {
                traceResult = ResultKt.createFailure(th);
            }
            if (traceResult instanceof Result.Failure) {
                traceResult = null;
            }
            String trace = (String) traceResult;
            if (trace == null) {
                trace = "";
            }
            // With (?s) the dot also matches newlines, and the lazy match stops at the first blank
            // line, so this takes the block from the "main" thread header to the end of its stack;
            // without such a block, the first 8000 characters are used.
            Matcher mainMatcher = Pattern.compile("(?s)\"main\".*?\\n\\n").matcher(trace);
            String mainStack;
            if (mainMatcher.find()) {
                mainStack = mainMatcher.group();
            } else {
                mainStack = StringsKt.take(trace, 8000);
            }
            JSONObject matchingSession;
            if (session != null) {
                long sessionTs = session.optLong("ts");
                // The session counts only if it has a positive ts that is not after the exit.
                // optLong gives 0 when ts is missing, which fails the test. For example, ts 500
                // with exit 900 is used, while ts 1000 with exit 900 is ignored.
                if (1 <= sessionTs && sessionTs <= exitInfo.getTimestamp()) {
                    matchingSession = session;
                } else {
                    matchingSession = null;
                }
            } else {
                matchingSession = null;
            }
            String kind = isAnr ? "anr" : "native_crash";
            long exitTimestamp = exitInfo.getTimestamp();
            String sessionRoute = matchingSession != null ? matchingSession.optString("route") : null;
            if (sessionRoute == null) {
                sessionRoute = "unknown";
            }
            JSONArray sessionBreadcrumbs = matchingSession != null ? matchingSession.optJSONArray("breadcrumbs") : null;
            if (sessionBreadcrumbs == null) {
                sessionBreadcrumbs = new JSONArray();
            }
            JSONObject report = buildReport(kind, exitTimestamp, sessionRoute, sessionBreadcrumbs).put("thread", "main");
            JSONArray exceptions = new JSONArray();
            JSONObject exception = new JSONObject().put("type", isAnr ? "ApplicationNotResponding" : "NativeCrash");
            String description = exitInfo.getDescription();
            if (description == null) {
                description = "";
            }
            JSONObject exceptionWithValue = exception.put("value", StringsKt.take(Redactor.redactSensitive(description), MAX_VALUE));
            JSONArray frames = new JSONArray();
            // Parses lines shaped like "at pkg.Cls.method(File.java:42)" into module, function,
            // filename and line; a frame without ":number", such as one with only a file name,
            // gets lineno 0.
            Pattern framePattern = Pattern.compile("^\\s*at ([\\w$.<>]+)\\.([\\w$<>-]+)\\(([^:)]*)(?::(\\d+))?\\)");
            for (String line : StringsKt.lines(mainStack)) {
                Matcher frameMatcher = framePattern.matcher(line);
                if (!frameMatcher.find()) {
                    continue;
                }
                JSONObject frame = new JSONObject().put("module", frameMatcher.group(1)).put("function", frameMatcher.group(2)).put("filename", frameMatcher.group(3));
                Integer lineNumber = frameMatcher.group(4) == null ? null : StringsKt.toIntOrNull(frameMatcher.group(4));
                frames.put(frame.put("lineno", lineNumber != null ? lineNumber.intValue() : 0).put("in_app", StringsKt.startsWith(frameMatcher.group(1), "com.alsavia.tytv", false)));
                // Stops after 120 parsed frames.
                if (frames.length() >= 120) {
                    break;
                }
            }
            JSONObject fullReport = report.put("exceptions", exceptions.put(exceptionWithValue.put("frames", frames))).put("stacktrace", StringsKt.take(Redactor.redactSensitive(mainStack), 24000));
            // A failure to save one exit is ignored, so the remaining exits are still processed.
            try {
                saveReport(fullReport);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    /**
     * A missing "send" key counts as enabled, while an exception while reading preferences counts
     * as disabled.
     */
    public static boolean isReportingEnabled(Context ctx) {
        Object result;
        try {
            result = ctx.getSharedPreferences("crashreport", 0).getBoolean("send", true);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
    }

    public static List listReportFiles() {
        File dir = reportsDir;
        File[] files;
        // A null reportsDir or a failed listing (listFiles returning null) both yield an empty
        // list.
        if (dir == null || (files = dir.listFiles(new JsonFileFilter(0))) == null) {
            files = new File[0];
        }
        // Sorted by name, which puts the oldest first because names begin with the timestamp.
        return ArraysKt.sortedWith(files, OLDEST_REPORT_FIRST);
    }

    /**
     * Does nothing until reportsDir is set. Timestamp 1000 and id "abcdef1234…" give the file
     * 1000-abcdef12.json.
     */
    public static void saveReport(JSONObject report) {
        File dir = reportsDir;
        if (dir == null) {
            return;
        }
        // Creates the folder if needed; a write failure from writeText propagates to the caller.
        dir.mkdirs();
        long timestamp = report.optLong("timestamp");
        String id = report.optString("id");
        // A report without a timestamp gets 0 as its prefix.
        File reportFile = new File(dir, timestamp + "-" + StringsKt.take(id, 8) + ".json");
        String content = report.toString();
        FilesKt.writeText(reportFile, content, Charsets.UTF_8);
        // The new file is counted before pruning, so the folder holds at most MAX_REPORTS files
        // after this call.
        File[] reportFiles = dir.listFiles(new JsonFileFilter(1));
        if (reportFiles != null) {
            List sorted = ArraysKt.sortedWith(reportFiles, NEWEST_REPORT_FIRST);
            // Keeps MAX_REPORTS files. With 23 files, the 3 oldest (last in newest-first order) are
            // deleted.
            if (sorted.size() > MAX_REPORTS) {
                Iterator it = CollectionsKt.takeLast(sorted, sorted.size() - MAX_REPORTS).iterator();
                while (it.hasNext()) {
                    ((File) it.next()).delete();
                }
            }
        }
        // Keeps pendingCount in step with the folder after the write and any deletions.
        updatePendingCount();
    }

    public static void updatePendingCount() {
        Object count;
        try {
            count = listReportFiles().size();
        } catch (Throwable th) {
            count = ResultKt.createFailure(th);
        }
        Integer zero = 0;
        // A failed listing publishes 0 rather than leaving the old value.
        Object value = count instanceof Result.Failure ? zero : count;
        pendingCount.setValue(value);
    }

    /**
     * Makes one upload pass over the stored reports; attempt is the retry number, from 0 on the
     * first call up to 3. Every failure inside is caught and only logged by its class name, so
     * callers never see an exception.
     */
    public final void uploadPending(int attempt) {
        Object outcome;
        try {
            Context context = CrashReporter.context;
            if (context == null || !isReportingEnabled(context)) {
                return;
            }
            SentryEventSender sender = parsedDefault;
            if (sender == null) {
                return;
            }
            // compareAndSet makes sure only one pass runs at a time across threads.
            if (!uploading.compareAndSet(false, true)) {
                return;
            }
            boolean retry = false;
            try {
                // Reports go out oldest first; a deferral stops the pass, so newer files wait
                // behind the deferred one.
                Iterator it = listReportFiles().iterator();
                while (it.hasNext()) {
                    File file = (File) it.next();
                    Object parsed;
                    try {
                        parsed = new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
                    } catch (Throwable th) {
                        parsed = ResultKt.createFailure(th);
                    }
                    if (parsed instanceof Result.Failure) {
                        parsed = null;
                    }
                    JSONObject report = (JSONObject) parsed;
                    // A file that cannot be read or parsed is deleted rather than retried.
                    if (report == null) {
                        file.delete();
                        continue;
                    }
                    Object uploadResult;
                    try {
                        uploadResult = sender.sendEvent(report);
                    } catch (Throwable th) {
                        uploadResult = ResultKt.createFailure(th);
                    }
                    // An exception from sendEvent is logged with its message redacted and cut to
                    // 120 characters, then handled as RETRY.
                    Throwable uploadError = uploadResult instanceof Result.Failure ? ((Result.Failure) uploadResult).exception : null;
                    if (uploadError != null) {
                        String simpleName = uploadError.getClass().getSimpleName();
                            String message = uploadError.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        Log.w("TYTV-crash", "upload error: " + simpleName + ": " + StringsKt.take(Redactor.redactSensitive(message), 120));
                        uploadResult = Outcome.RETRY;
                    }
                    // Ordinal 0 and ordinal 1 both delete the file and differ only in the log
                    // line; ordinal 2 keeps it and ends the pass; any other ordinal throws, which
                    // the outer catch logs.
                    int ordinal = ((Outcome) uploadResult).ordinal();
                    if (ordinal == 0) {
                        file.delete();
                        Log.i("TYTV-crash", "uploaded " + file.getName() + " (HTTP " + sender.lastStatusCode + ")");
                        continue;
                    }
                    if (ordinal == 1) {
                        file.delete();
                        Log.w("TYTV-crash", "rejected " + file.getName() + " (HTTP " + sender.lastStatusCode + ")");
                        continue;
                    }
                    if (ordinal != 2) {
                        throw new CrashReportException();
                    }
                    // The count in this log line still includes the deferred file.
                    Log.i("TYTV-crash", "upload deferred (HTTP " + sender.lastStatusCode + ", " + listReportFiles().size() + " waiting)");
                    retry = true;
                    break;
                }
            } catch (Throwable th) {
                // The flag is cleared and the count refreshed on the failure path as well, so a
                // thrown error cannot block later passes.
                uploading.set(false);
                updatePendingCount();
                throw th;
            }
            uploading.set(false);
            updatePendingCount();
            // Backoff by attempt: 0 waits 30 s, 1 waits 120 s and 2 waits 600 s. attempt 3 is not
            // rescheduled, so one chain makes at most four passes.
            if (retry && attempt < 3) {
                long delay = new long[]{30L, 120L, 600L}[attempt];
                scheduler.schedule(() -> uploadPending(attempt + 1), delay, TimeUnit.SECONDS);
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
        if (failure != null) {
            Log.w("TYTV-crash", "upload failed: ".concat(failure.getClass().getSimpleName()));
        }
    }

    /**
     * Copies the entries under the deque's lock so that building JSON never iterates while another
     * thread is adding entries.
     */
    public static JSONArray snapshotBreadcrumbs() {
        JSONArray snapshot = new JSONArray();
        ArrayDeque<JSONObject> buffer = breadcrumbs;
        synchronized (buffer) {
            Iterator it = buffer.iterator();
            while (it.hasNext()) {
                snapshot.put((JSONObject) it.next());
            }
        }
        return snapshot;
    }

    public final void addBreadcrumb(String category, String message) {
        try {
            // The timestamp is in seconds with a fraction, for example 1500 ms becomes 1.5; the
            // message is redacted and capped at 200 characters.
            JSONObject crumb = new JSONObject().put("timestamp", System.currentTimeMillis() / 1000.0).put("category", category).put("message", StringsKt.take(Redactor.redactSensitive(message), 200));
            ArrayDeque<JSONObject> buffer = breadcrumbs;
            synchronized (buffer) {
                buffer.addLast(crumb);
                // Drops the oldest entries until 50 remain, all inside the lock.
                while (breadcrumbs.size() > 50) {
                    breadcrumbs.removeFirst();
                }
            }
            // Only the first breadcrumb after a flush schedules a new one; later ones within the
            // two seconds ride along with it.
            if (flushScheduled.compareAndSet(false, true)) {
                try {
                    scheduler.schedule(CrashReporter::flushSession, 2L, TimeUnit.SECONDS);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        } catch (Throwable th) {
            // Any failure, including a refused schedule call, is swallowed so adding a breadcrumb
            // never throws.
            ResultKt.createFailure(th);
        }
    }

    /** A breadcrumb of a state change: what it is about (such as a channel's URL key), what happened, and a note when there is one. */
    public final void addStateBreadcrumb(String category, String subject, String event, String note) {
        // For example subject "k", event "start" and note "x" give "k: start (x)", and a null note
        // gives "k: start".
        addBreadcrumb(category, subject + ": " + event + (note != null ? " (" + note + ")" : ""));
    }

    /** The player's decoder (2) or stream format (5), and the kind of its video view, for the next report. */
    public static void setPlayerInfo(int what, String decoder, String format, String view) {
        // what 2 gives "decoder D on V", or "decoder D" when view is null; any other value of what
        // gives "format F", and decoder and view are then ignored.
        INSTANCE.addBreadcrumb("player", what == 2 ? "decoder " + decoder + (view != null ? " on " + view : "") : "format " + format);
    }

    /** A breadcrumb under category, such as "caught" for an error that was handled. */
    public static void log(String category, String message) {
        INSTANCE.addBreadcrumb(category, message);
    }

    /** Writes the route and the breadcrumbs to crash_session.json beside the reports folder. */
    public static void flushSession() {
        // The flag is cleared before the write, so a breadcrumb added meanwhile schedules another.
        flushScheduled.set(false);
        try {
            File dir = reportsDir;
            if (dir != null) {
                // getCanonicalFile resolves the "..", so the file lands in reportsDir's parent; ts
                // lets collectExitReasons check that the session came before an exit.
                File session = new File(dir, "../crash_session.json").getCanonicalFile();
                String json = new JSONObject().put("route", route).put("breadcrumbs", snapshotBreadcrumbs()).put("ts", System.currentTimeMillis()).toString();
                FilesKt.writeText(session, json, Charsets.UTF_8);
            }
        } catch (Throwable th) {
            // Write and JSON errors are swallowed; the next breadcrumb schedules another attempt.
            ResultKt.createFailure(th);
        }
    }

    /**
     * Parses a DSN URI into a sender for its envelope endpoint and public key. A blank input,
     * missing user info, empty key or empty project id each give null, and nothing is uploaded.
     */
    public static SentryEventSender parseDsn(String dsn) {
        try {
            String trimmedDsn = dsn == null ? "" : StringsKt.trim((CharSequence) dsn).toString();
            if (trimmedDsn.length() == 0) {
                return null;
            }
            URI uri = new URI(trimmedDsn);
            String userInfo = uri.getUserInfo();
            // The key is the user info up to the first colon, or all of it when there is no colon.
            String publicKey = userInfo == null ? "" : StringsKt.substringBefore(userInfo, ':', userInfo);
            // Slashes are trimmed at both ends, so a path of "/a/7/" becomes "a/7"; the project id
            // is the last segment, or the whole path when there is no slash.
            String path = StringsKt.trim(uri.getPath() == null ? "" : uri.getPath(), new char[]{'/'});
            String projectId = StringsKt.substringAfterLast(path, '/', path);
            if (publicKey.length() == 0 || projectId.length() == 0) {
                return null;
            }
            String pathPrefix = StringsKt.substringBeforeLast(path, '/', "");
            if (pathPrefix.length() != 0) {
                pathPrefix = pathPrefix.concat("/");
            }
            return new SentryEventSender(uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "") + "/" + pathPrefix + "api/" + projectId + "/envelope/", publicKey, trimmedDsn);
        } catch (Throwable th) {
            // A malformed URI or any other error during parsing also gives null.
            return null;
        }
    }

    /** Report files are named timestamp-id.json, so name order is age order. */
    static final Comparator<File> OLDEST_REPORT_FIRST = (a, b) -> a.getName().compareTo(b.getName());
    /**
     * Used by saveReport so that the files to delete are the last ones in this order.
     */
    static final Comparator<File> NEWEST_REPORT_FIRST = (a, b) -> b.getName().compareTo(a.getName());
    /**
     * Compares exit timestamps in descending order so take(3) keeps the three most recent.
     */
    static final Comparator<ApplicationExitInfo> NEWEST_EXIT_FIRST = (a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp());

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
