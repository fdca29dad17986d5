package app.crash;

import D0.ProcessExitReasons;

import D2.EpgChannel;

import K3.FailureResult;
import K3.ResultHolder;
import K3.Unit;

import L3.BreadcrumbBuffer;
import L3.EpgStatsSnapshot;
import L3.ListUtils;

import V3.FileUtils;
import V3.TransformedSequence;

import X3.Action1;

import a3.MatcherUtils;

import app.sports.SportsScreenKt;

import app.input.RetryTask;
import app.media.UtilsKt;
import app.worker.DispatchRunnable;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.media.session.b_2;
import android.util.Log;

import f4.DelimitedSequence;

import g4.Charsets;
import g4.MatchGroups;
import g4.MatcherMatchResult;
import g4.Regex;
import g4.StringUtils;
import g4.StringUtils2;

import k4.ProviderFactory;
import k4.StateFlowImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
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
 * Process-wide crash reporting state. Reports are stored as JSON files in crashDir, capped at
 * MAX_REPORTS, and sent through uploader.
 */
public final class CrashReporter {
    private static final int MAX_REPORTS = 20;
    private static final int MAX_VALUE = 500;
    /**
     * A single thread, so breadcrumb flushes and upload retries run one at a time, never in
     * parallel.
     */
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(0));
    /**
     * Volatile because setup writes these fields while crash threads and the scheduler read them.
     */
    public static volatile String appVersion = "?";
    public static volatile long appBuild = 0;
    public static volatile String route = "startup";
    public static volatile String installId = "";
    public static volatile File crashDir = null;
    public static volatile Context appContext = null;
    public static volatile SentryEnvelopeSender uploader = null;
    /**
     * Set while an upload pass runs, so passes never overlap.
     */
    public static final AtomicBoolean uploading = new AtomicBoolean(false);
    public static final AtomicBoolean sendScheduled = new AtomicBoolean(false);
    public static final StateFlowImpl pendingState = ProviderFactory.stateFlow(0);
    public static final BreadcrumbBuffer breadcrumbs = new BreadcrumbBuffer();
    public static final AtomicBoolean flushScheduled = new AtomicBoolean(false);
    public static final CrashReporter INSTANCE = new CrashReporter();

    /**
     * Walks the cause chain, at most 6 exceptions with at most 80 frames each. Messages are
     * redacted and cut to 500 characters, and the full stack trace text to 24000.
     */
    public static JSONObject buildCrashReport(String kind, Thread thread, Throwable error) {
        try {
            JSONArray exceptions = new JSONArray();
            Throwable current = error;
            int depth = 0;
            while (true) {
                if (current != null && depth < 6) {
                    JSONObject exception = new JSONObject().put("type", current.getClass().getName());
                    Regex regex = SensitiveDataRedactor.urlPattern;
                    String message = current.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    JSONObject exceptionWithValue = exception.put("value", StringUtils.take(SensitiveDataRedactor.redact(message), MAX_VALUE));
                    StackTraceElement[] stackTrace = current.getStackTrace();
                    JSONArray frames = new JSONArray();
                    Iterable elements;
                    // Only a trace longer than 80 frames is copied; shorter ones are used as they
                    // are.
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
                        elements = EpgStatsSnapshot.asList(stackTrace);
                    }
                    for (StackTraceElement element : (Iterable<StackTraceElement>) elements) {
                        JSONObject frame = new JSONObject().put("module", element.getClassName()).put("function", element.getMethodName());
                        String fileName = element.getFileName();
                        if (fileName == null) {
                            fileName = "";
                        }
                        JSONObject frameWithLine = frame.put("filename", fileName).put("lineno", element.getLineNumber());
                        String className = element.getClassName();
                        frames.put(frameWithLine.put("in_app", StringUtils2.startsWith(className, "com.alsavia.tytv", false)));
                    }
                    exceptions.put(exceptionWithValue.put("frames", frames));
                    Throwable cause = current.getCause();
                    // A throwable that is its own cause ends the walk; longer cycles are still
                    // stopped by the depth limit.
                    current = (cause == current || cause == null) ? null : cause;
                    if (current == null) {
                        break;
                    }
                    depth++;
                } else {
                    break;
                }
            }
            JSONObject report = buildReport(kind, System.currentTimeMillis(), route, snapshotBreadcrumbs()).put("thread", StringUtils.take(thread.getName(), 60)).put("exceptions", exceptions);
            Regex regex = SensitiveDataRedactor.urlPattern;
            String stackTraceString = Log.getStackTraceString(error);
            return report.put("stacktrace", StringUtils.take(SensitiveDataRedactor.redact(stackTraceString), 24000));
        } catch (Throwable thrown) {
            // Rethrows JSONException and anything else unchanged, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public static JSONObject buildReport(String kind, long timestampMs, String reportRoute, JSONArray reportBreadcrumbs) throws JSONException {
        // The id is a random UUID with its dashes removed, 32 hex characters; saveReport puts its
        // first 8 into the file name.
        JSONObject base = new JSONObject().put("id", StringUtils2.replace(UUID.randomUUID().toString(), "-", "")).put("kind", kind).put("timestamp", timestampMs).put("app_version", appVersion).put("app_build", appBuild);
        String release = Build.VERSION.RELEASE;
        // Manufacturer and model are joined with a space, trimmed and cut to 60 characters.
        return base.put("android", release != null ? release : "?").put("sdk", Build.VERSION.SDK_INT).put("device", StringUtils.take(StringUtils.trim(Build.MANUFACTURER + " " + Build.MODEL).toString(), 60)).put("route", reportRoute).put("install_id", installId).put("breadcrumbs", reportBreadcrumbs);
    }

    /**
     * Turns past process exits into saved reports. ApplicationExitInfo needs API 30, so older
     * devices return at once.
     */
    public static void collectExitReasons(Context ctx) throws JSONException {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        ActivityManager activityManager = ctx.getSystemService(ActivityManager.class);
        if (activityManager == null) {
            return;
        }
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("crashreport", 0);
        // Only exits newer than the last one handled are reported, so each exit is reported once.
        long lastExit = sharedPreferences.getLong("lastExit", 0L);
        Iterable historical = ProcessExitReasons.historical(activityManager, ctx.getPackageName());
        ArrayList exits = new ArrayList();
        Iterator it = historical.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            ApplicationExitInfo exitInfo = (ApplicationExitInfo) next;
            // Reason 6 is reported as "anr" and reason 5 as "native_crash"; all other exit reasons
            // are ignored.
            if ((exitInfo.getReason() == 6 || exitInfo.getReason() == 5) && exitInfo.getTimestamp() > lastExit) {
                exits.add(next);
            }
        }
        if (exits.isEmpty()) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Iterator timestamps = exits.iterator();
        // Cannot trigger because exits is known to be non-empty here.
        if (!timestamps.hasNext()) {
            throw new NoSuchElementException();
        }
        // Stores the newest timestamp among the picked exits. With exits at 1000 and 2500, 2500 is
        // saved, and the next call skips both.
        long timestamp = ((ApplicationExitInfo) timestamps.next()).getTimestamp();
        while (timestamps.hasNext()) {
            long otherTimestamp = ((ApplicationExitInfo) timestamps.next()).getTimestamp();
            if (timestamp < otherTimestamp) {
                timestamp = otherTimestamp;
            }
        }
        // Saved before any report is built, so an exit is not reported again even if building or
        // saving its report fails below.
        editor.putLong("lastExit", timestamp).apply();
        Object sessionResult;
        try {
            // A missing or unreadable session file leaves session null, and the reports then carry
            // no session data.
            sessionResult = new JSONObject(FileUtils.readFile(new File(ctx.getFilesDir(), "crash_session.json")));
        } catch (Throwable th) {
            sessionResult = b_2.w(th);
        }
        JSONObject session = (JSONObject) (sessionResult instanceof FailureResult ? null : sessionResult);
        // At most three exits are reported per call, in the order given by EpgChannel(3).
        for (ApplicationExitInfo exitInfo : (List<ApplicationExitInfo>) ListUtils.take(3, ListUtils.sortedWith(exits, new EpgChannel(3)))) {
            boolean isAnr = exitInfo.getReason() == 6;
            Object traceResult;
            try {
                InputStream traceInputStream = exitInfo.getTraceInputStream();
                if (traceInputStream == null) {
                    traceResult = null;
                } else {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(traceInputStream, Charsets.UTF_8), 8192);
                    String text;
                    try {
                        text = SportsScreenKt.readText(reader);
                    } catch (Throwable th) {
                        // Closes the reader with the pending error, then rethrows; the outer catch
                        // turns this into an empty trace.
                        UtilsKt.closeFinally(reader, th);
                        throw th;
                    }
                    UtilsKt.closeFinally(reader, null);
                    traceResult = text;
                }
            } catch (Throwable th) {
                traceResult = b_2.w(th);
            }
            if (traceResult instanceof FailureResult) {
                traceResult = null;
            }
            String trace = (String) traceResult;
            if (trace == null) {
                trace = "";
            }
            // Keeps the "main" thread block up to the first blank line; with no such block the
            // first 8000 characters of the trace are used.
            Matcher mainMatcher = Pattern.compile("(?s)\"main\".*?\\n\\n").matcher(trace);
            MatcherMatchResult mainMatch = MatcherUtils.find(mainMatcher, 0, trace);
            String mainStack;
            if (mainMatch != null) {
                mainStack = mainMatch.matcher.group();
            } else {
                mainStack = StringUtils.take(trace, 8000);
            }
            JSONObject matchingSession;
            if (session != null) {
                long sessionTs = session.optLong("ts");
                // The session is used only if its ts is set (1 or more) and not later than the
                // exit; otherwise the route is "unknown" and there are no breadcrumbs.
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
            // optString gives "" for a missing key, so "unknown" appears only when there is no
            // matching session.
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
            Regex regex = SensitiveDataRedactor.urlPattern;
            String description = exitInfo.getDescription();
            if (description == null) {
                description = "";
            }
            JSONObject exceptionWithValue = exception.put("value", StringUtils.take(SensitiveDataRedactor.redact(description), MAX_VALUE));
            JSONArray frames = new JSONArray();
            Pattern framePattern = Pattern.compile("^\\s*at ([\\w$.<>]+)\\.([\\w$<>-]+)\\(([^:)]*)(?::(\\d+))?\\)");
            TransformedSequence lines = StringUtils.lineSequence(mainStack);
            Iterator lineIterator = ((DelimitedSequence) lines.sequence).iterator();
            while (lineIterator.hasNext()) {
                String line = (String) ((Action1) lines.transformer).invoke(lineIterator.next());
                Matcher frameMatcher = framePattern.matcher(line);
                MatcherMatchResult frameMatch = MatcherUtils.find(frameMatcher, 0, line);
                if (frameMatch == null) {
                    continue;
                }
                JSONObject frame = new JSONObject().put("module", ((MatchGroups) frameMatch.getGroupValues()).get(1)).put("function", ((MatchGroups) frameMatch.getGroupValues()).get(2)).put("filename", ((MatchGroups) frameMatch.getGroupValues()).get(3));
                Integer lineNumber = StringUtils2.toIntOrNull((String) ((MatchGroups) frameMatch.getGroupValues()).get(4));
                frames.put(frame.put("lineno", lineNumber != null ? lineNumber.intValue() : 0).put("in_app", StringUtils2.startsWith((String) ((MatchGroups) frameMatch.getGroupValues()).get(1), "com.alsavia.tytv", false)));
                // Caps the frame list at 120.
                if (frames.length() >= 120) {
                    break;
                }
            }
            JSONObject fullReport = report.put("exceptions", exceptions.put(exceptionWithValue.put("frames", frames))).put("stacktrace", StringUtils.take(SensitiveDataRedactor.redact(mainStack), 24000));
            // A failed save drops only this report; the remaining exits are still processed.
            try {
                saveReport(fullReport);
            } catch (Throwable th) {
                b_2.w(th);
            }
        }
    }

    /**
     * Sending is on by default; if the preferences cannot be read, it counts as off.
     */
    public static boolean isReportingEnabled(Context ctx) {
        Object result;
        try {
            result = ctx.getSharedPreferences("crashreport", 0).getBoolean("send", true);
        } catch (Throwable th) {
            result = b_2.w(th);
        }
        return (Boolean) (result instanceof FailureResult ? Boolean.FALSE : result);
    }

    /**
     * A missing directory or a failed listing gives an empty list, never null.
     */
    public static List listReportFiles() {
        File dir = crashDir;
        File[] files;
        if (dir == null || (files = dir.listFiles(new JsonFileFilter(0))) == null) {
            files = new File[0];
        }
        return EpgStatsSnapshot.sortedWith(files, new EpgChannel(2));
    }

    /**
     * Does nothing until crashDir is set. Timestamp 1000 and id "abcdef1234…" give the file
     * 1000-abcdef12.json.
     */
    public static void saveReport(JSONObject report) {
        File dir = crashDir;
        if (dir == null) {
            return;
        }
        dir.mkdirs();
        long timestamp = report.optLong("timestamp");
        String id = report.optString("id");
        File reportFile = new File(dir, timestamp + "-" + StringUtils.take(id, 8) + ".json");
        String content = report.toString();
        FileUtils.writeFile(reportFile, content);
        File[] reportFiles = dir.listFiles(new JsonFileFilter(1));
        if (reportFiles != null) {
            List sorted = EpgStatsSnapshot.sortedWith(reportFiles, new EpgChannel(4));
            // Keeps MAX_REPORTS files. With 23 files, the last 3 in EpgChannel(4) order are
            // deleted.
            if (sorted.size() > MAX_REPORTS) {
                Iterator it = ListUtils.takeLast(sorted, sorted.size() - MAX_REPORTS).iterator();
                while (it.hasNext()) {
                    ((File) it.next()).delete();
                }
            }
        }
        updatePendingCount();
    }

    public static void updatePendingCount() {
        Object count;
        try {
            count = listReportFiles().size();
        } catch (Throwable th) {
            count = b_2.w(th);
        }
        Integer zero = 0;
        // A failed listing publishes 0 as the pending count.
        Object value = count instanceof FailureResult ? zero : count;
        pendingState.updateState(null, value);
    }

    /**
     * attempt indexes the retry delay table; from attempt 3 on, a deferred upload is not
     * rescheduled.
     */
    public final void uploadPending(int attempt) {
        Object outcome;
        try {
            Context context = appContext;
            if (context == null || !isReportingEnabled(context)) {
                return;
            }
            SentryEnvelopeSender sender = uploader;
            if (sender == null) {
                return;
            }
            // A call made during a running pass returns at once and schedules no retry.
            if (!uploading.compareAndSet(false, true)) {
                return;
            }
            boolean retry = false;
            try {
                Iterator it = listReportFiles().iterator();
                while (it.hasNext()) {
                    File file = (File) it.next();
                    Object parsed;
                    try {
                        parsed = new JSONObject(FileUtils.readFile(file));
                    } catch (Throwable th) {
                        parsed = b_2.w(th);
                    }
                    if (parsed instanceof FailureResult) {
                        parsed = null;
                    }
                    JSONObject report = (JSONObject) parsed;
                    // A file that cannot be parsed is deleted so it does not stay in the queue.
                    if (report == null) {
                        file.delete();
                        continue;
                    }
                    Object uploadResult;
                    try {
                        uploadResult = sender.send(report);
                    } catch (Throwable th) {
                        uploadResult = b_2.w(th);
                    }
                    Throwable uploadError = ResultHolder.exceptionOrNull(uploadResult);
                    // An upload that throws counts as RETRY; only the error class and a short
                    // redacted message are logged.
                    if (uploadError != null) {
                        String simpleName = uploadError.getClass().getSimpleName();
                        Regex regex = SensitiveDataRedactor.urlPattern;
                        String message = uploadError.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        Log.w("TYTV-crash", "upload error: " + simpleName + ": " + StringUtils.take(SensitiveDataRedactor.redact(message), 120));
                        uploadResult = UploadResult.RETRY;
                    }
                    int ordinal = ((UploadResult) uploadResult).ordinal();
                    // OK and DROP both delete the file. RETRY ends the pass and keeps this file
                    // and all later ones.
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
                    Log.i("TYTV-crash", "upload deferred (HTTP " + sender.lastStatusCode + ", " + listReportFiles().size() + " waiting)");
                    retry = true;
                    break;
                }
            } catch (Throwable th) {
                uploading.set(false);
                updatePendingCount();
                throw th;
            }
            uploading.set(false);
            updatePendingCount();
            if (retry && attempt < 3) {
                // Attempt 0 waits 30 seconds, attempt 1 waits 120 seconds, attempt 2 waits 600
                // seconds.
                long delay = new long[]{30L, 120L, 600L}[attempt];
                scheduler.schedule(new RetryTask(this, attempt, 1), delay, TimeUnit.SECONDS);
            }
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = b_2.w(th);
        }
        Throwable failure = ResultHolder.exceptionOrNull(outcome);
        if (failure != null) {
            Log.w("TYTV-crash", "upload failed: ".concat(failure.getClass().getSimpleName()));
        }
    }

    public static JSONArray snapshotBreadcrumbs() {
        JSONArray snapshot = new JSONArray();
        BreadcrumbBuffer buffer = breadcrumbs;
        // Copies under the buffer's lock so a report sees a consistent list while other threads
        // add breadcrumbs.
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
            // The timestamp is in seconds as a double, so 1500 ms is stored as 1.5. Messages are
            // redacted and cut to 200 characters.
            JSONObject crumb = new JSONObject().put("timestamp", System.currentTimeMillis() / 1000.0).put("category", category).put("message", StringUtils.take(SensitiveDataRedactor.redact(message), 200));
            BreadcrumbBuffer buffer = breadcrumbs;
            synchronized (buffer) {
                buffer.addLast(crumb);
                // Keeps only the newest 50 breadcrumbs.
                while (breadcrumbs.size > 50) {
                    breadcrumbs.removeFirst();
                }
            }
            // While flushScheduled is set, new breadcrumbs schedule no further task; a flush runs
            // 2 seconds after the breadcrumb that set it.
            if (flushScheduled.compareAndSet(false, true)) {
                try {
                    scheduler.schedule(new DispatchRunnable(7, this), 2L, TimeUnit.SECONDS);
                } catch (Throwable th) {
                    b_2.w(th);
                }
            }
        } catch (Throwable th) {
            // Breadcrumb failures are swallowed so callers never see an exception.
            b_2.w(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
