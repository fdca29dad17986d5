/*
 * Drives the app under Robolectric as Android does: the Application named in the manifest is
 * already created; the launcher activity is resolved from the manifest's MAIN/LAUNCHER intent
 * filter and started with the given intent, brought to the front and given window focus. Key
 * presses go through Activity.dispatchKeyEvent, and the screen prints as text. The licence server
 * is the refusing stand-in, so the app starts locked as a new install does. The boot intro plays
 * as on a device (its surface is created, its clip lasts a second) before the first key goes in. As time
 * passes it also does Android's part that Robolectric only records: due alarms fire, started services run.
 */
package host;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.ComponentCallbacks2;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import androidx.compose.ui.platform.ComposeView;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import standin.LicenseServer;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

public final class AppHost {
    /** The activity on screen; reopen and boot start a new one. */
    public ActivityController<? extends Activity> controller;

    /** The launcher intent for this package, with extras added by the caller. */
    public static Intent launcherIntent() {
        // The TV's speech recognizer (its voice search app), installed before the app starts: an activity that takes
        // RECOGNIZE_SPEECH, started for a result that result= hands back.
        ComponentName recognizer = new ComponentName("host.recognizer", "host.recognizer.VoiceSearch");
        // (The package manager's state is the device's, shared by its shadows: set before the Application asks it.)
        org.robolectric.shadows.ShadowPackageManager device = new org.robolectric.shadows.ShadowApplicationPackageManager();
        device.addActivityIfNotPresent(recognizer);
        android.content.IntentFilter filter = new android.content.IntentFilter(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        device.addIntentFilterForActivity(recognizer, filter);
        // A test's Application was created before: what it found before the recognizer was there is asked again.
        app.screens.SpeechRecognizerSupport.cachedAvailability = null;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        intent.setComponent(new ComponentName(context.getPackageName(), found.get(0).activityInfo.name));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Starts the launcher activity with intent: create, start, resume, visible, window focus. */
    public static AppHost launch(Intent intent) throws Exception {
        // The licence server can't be had: the app talks to the refusing stand-in on loopback.
        Class.forName("app.license.LicenseManager").getField("baseUrl").set(null, LicenseServer.start().baseUrl);
        // As work-runtime's provider (merged into an app's manifest on a device) does before the app runs.
        if (!WorkManager.isInitialized()) {
            // Its clock runs as far ahead of the machine's as later= let time pass, and the delayed starts of its
            // in-process scheduler are kept here and run as they fall due (runAndroid).
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                    .setClock(AppHost::now)
                    .setRunnableScheduler(new androidx.work.RunnableScheduler() {
                        public void scheduleWithDelay(long delay, Runnable start) { delayedWork.put(start, now() + delay); }
                        public void cancel(Runnable start) { delayedWork.remove(start); }
                    })
                    .setWorkerFactory(new androidx.work.WorkerFactory() {
                        public androidx.work.ListenableWorker createWorker(Context context, String name, androidx.work.WorkerParameters params) {
                            workNotes.add("Work \"" + name + "\" runs (" + params.getId() + ")");
                            return null; // the default factory creates it
                        }
                    }).build());
        }
        addAudioDecoder();
        // The device's storage as StatFs reports it: the disk that the app's files are on.
        File disk = RuntimeEnvironment.getApplication().getFilesDir();
        ShadowStatFs.registerStats("/", blocks(disk.getTotalSpace()), blocks(disk.getFreeSpace()), blocks(disk.getUsableSpace()));
        // The TV's network is up and reaches the internet, as this machine's does (Robolectric's has no capabilities).
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        AppHost host = new AppHost();
        host.start(intent);
        return host;
    }

    /** The TV's AAC decoder, which Robolectric's codec list lacks (without it no AAC track can be chosen, and a stream
     * with nothing else ends at once): each access unit comes out as 1024 frames of silent 16-bit PCM. */
    public static void addAudioDecoder() {
        MediaFormat aac = new MediaFormat();
        aac.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).build()).build());
        ShadowMediaCodec.addDecoder("c2.android.aac.decoder", new ShadowMediaCodec.CodecConfig(16384, 16384, new ShadowMediaCodec.CodecConfig.Codec() {
            private int channels = 2;

            public void onConfigured(MediaFormat format, android.view.Surface surface, android.media.MediaCrypto crypto, int flags) {
                channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, 2);
            }

            public void process(java.nio.ByteBuffer in, java.nio.ByteBuffer out) {
                if (in.hasRemaining()) out.put(new byte[1024 * 2 * channels]);
                in.position(in.limit());
            }
        }));
    }

    private static int blocks(long bytes) {
        return (int) Math.min(Integer.MAX_VALUE, bytes / ShadowStatFs.BLOCK_SIZE);
    }

    /** Starts the activity that intent names (create, start, resume, visible, window focus) in this process. */
    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Robolectric's MediaPlayer decodes nothing: a clip it is given plays for a second, as the boot intro's does.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(type, intent).setup();
        controller.windowFocusChanged(true);
        // As a device does once a SurfaceView is attached (the boot intro's): its surface is created.
        announceSurfaces(controller.get().getWindow().getDecorView());
        // The start is over once the boot intro, when it plays, has ended and input goes through again.
        do {
            settle();
        } while (app.screens.ScreenActions.intro != null || SystemClock.elapsedRealtime() < app.screens.ScreenActions.inputBlockedUntil);
    }

    private static void announceSurfaces(View view) {
        if (view instanceof SurfaceView) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new java.util.ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                announceSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    public Activity activity() {
        return controller.get();
    }

    /** Runs the main looper for a moment while background work posts its results; the app's clock keeps the machine's. */
    public void settle() {
        for (int i = 0; i < 20; i++) {
            runAndroid();
            keepTime();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The machine's clock (ms) when the app's last moved on. */
    private static long timeKept;

    /** The app's clock (SystemClock, the main looper's) moves on as far as the machine's has since it last moved, and
     * what falls due meanwhile runs: the app's time passes at the machine's pace. */
    private static void keepTime() {
        long now = System.nanoTime() / 1_000_000;
        long passed = timeKept == 0 ? 0 : now - timeKept;
        timeKept = now;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(passed));
    }

    /** One press (down and up) of a key named as in KeyEvent, without KEYCODE_: DPAD_DOWN, ENTER, BACK. */
    public void press(String name) {
        int code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name);
        if (code == KeyEvent.KEYCODE_UNKNOWN) {
            throw new IllegalArgumentException("unknown key " + name);
        }
        long now = SystemClock.uptimeMillis();
        boolean handled = activity().dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        activity().dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        // As ViewRootImpl does with an unhandled D-pad key while nothing has focus: the window's
        // default focus (here the content view) takes it.
        View decor = activity().getWindow().getDecorView();
        if (!handled && decor.findFocus() == null && code >= KeyEvent.KEYCODE_DPAD_UP && code <= KeyEvent.KEYCODE_DPAD_RIGHT) {
            decor.restoreDefaultFocus();
        }
        settle();
    }

    /** Holds a key down past the long-press timeout, then lets it go: the down, the key's first repeat flagged as a
     * long press (as Android sends it when the key is held), the up. */
    public void hold(String name) {
        int code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name);
        long down = SystemClock.uptimeMillis();
        KeyEvent press = new KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0);
        activity().dispatchKeyEvent(press);
        for (long held = down + android.view.ViewConfiguration.getLongPressTimeout(); SystemClock.uptimeMillis() < held; keepTime()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        long now = SystemClock.uptimeMillis();
        activity().dispatchKeyEvent(KeyEvent.changeTimeRepeat(press, now, 1, KeyEvent.FLAG_LONG_PRESS));
        activity().dispatchKeyEvent(new KeyEvent(down, now, KeyEvent.ACTION_UP, code, 0));
        settle();
    }

    /** Types text into the focused field, as a keyboard hands a string to it (one ACTION_MULTIPLE event). */
    public void type(String text) {
        activity().dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), text, 0, 0));
        settle();
    }

    /** The activity that the app started last for a result returns: RESULT_OK with text as a speech recognizer's results
     * (an empty text: the user backed out, RESULT_CANCELED). */
    public void result(String text) {
        org.robolectric.shadows.ShadowActivity.IntentForResult last = null;
        // The app may start it a moment after it is asked for (the search's recognizer 300 ms on): a user waits for it.
        for (int i = 0; i < 10 && last == null; i++) {
            if (i > 0) settle();
            for (org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity()).getNextStartedActivityForResult(); next != null;
                    next = shadowOf(activity()).getNextStartedActivityForResult()) {
                last = next;
            }
        }
        if (last == null) {
            throw new IllegalStateException("the app started no activity for a result");
        }
        Intent data = text.isEmpty() ? null : new Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS,
                new java.util.ArrayList<>(java.util.Collections.singletonList(text)));
        shadowOf(activity()).callOnActivityResult(last.requestCode, text.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        settle();
    }

    /** Begins behind the licence gate, as the tests do: the check at the start has run and stays as it is in
     * the prefs; only the running app's unlocked state is set, and the licence stand-in still refuses. */
    public void unlock() {
        app.license.LicenseManager.unlocked.setValue(Boolean.TRUE);
        settle();
    }

    /** Delivers a further intent the way Android does for a running single-top activity. */
    public void newIntent(Intent intent) {
        controller.newIntent(intent);
        settle();
    }

    /** The screen as indented text. */
    public String screen() {
        if (activity().isDestroyed()) {
            return "(no activity)\n";
        }
        StringBuilder out = new StringBuilder();
        print(activity().getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.isFocused()) {
            out.append(" [focused]");
        }
        out.append('\n');
        if (view instanceof ComposeView && ((ComposeView) view).getComposition() != null) {
            // The Compose stand-in's node tree, one node a line, under its host view.
            for (String line : ((ComposeView) view).getComposition().print().split("\n")) {
                out.append("  ".repeat(depth + 1)).append(line).append('\n');
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    // Android's part, which Robolectric records without doing it: alarms, started services, the end and start
    // of the activity, boot, memory trims, toasts and the log. Broadcasts reach the manifest's receivers through
    // Robolectric itself.

    /** The app's running services by class name, and the last start id each was given. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<String, Integer> startIds = new HashMap<>();
    /** Time that later= let pass at once, beyond the machine's clock: WorkManager's clock runs this far ahead. */
    private static long skipped;
    /** WorkManager's delayed starts and when they fall due on its clock. */
    private static final Map<Runnable, Long> delayedWork = new java.util.concurrent.ConcurrentHashMap<>();
    /** What WorkManager enqueued and ran, for notes(). */
    private static final List<String> workNotes = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.Set<String> workSeen = new java.util.HashSet<>();
    private int toastsSeen;

    private static long now() {
        return System.currentTimeMillis() + skipped;
    }

    /** later=DURATION: the TV is left on that long. WorkManager's clock moves on at once and its due work runs;
     * the app's own clock is the machine's and stays. */
    public void later(Duration duration) {
        skipped += duration.toMillis();
        settle();
    }
    private int logsSeen;

    /** Due alarms fire their PendingIntents (RTC on the wall clock, ELAPSED on the looper's); started services are
     * created and given their start command; services that stopped themselves or were stopped are destroyed. */
    @SuppressWarnings("unchecked")
    private void runAndroid() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            boolean wall = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP;
            if (alarm.triggerAtTime <= (wall ? System.currentTimeMillis() : SystemClock.elapsedRealtime())) {
                alarms.fireAlarm(alarm);
            }
        }
        for (Map.Entry<Runnable, Long> work : delayedWork.entrySet()) {
            if (work.getValue() <= now() && delayedWork.remove(work.getKey()) != null) {
                work.getKey().run();
            }
        }
        for (Intent start = shadowOf(app).getNextStartedService(); start != null; start = shadowOf(app).getNextStartedService()) {
            String name = start.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            try {
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), start).create();
                    services.put(name, service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("the app started a service it does not have: " + name, e);
            }
            // A new start cancels an earlier stopSelf(id).
            ReflectionHelpers.setField(shadowOf(service.get()), "selfStopped", false);
            startIds.merge(name, 1, Integer::sum);
            service.withIntent(start).startCommand(0, startIds.get(name));
        }
        for (Intent stop = shadowOf(app).getNextStoppedService(); stop != null; stop = shadowOf(app).getNextStoppedService()) {
            ServiceController<? extends Service> service = services.remove(stop.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (Iterator<Map.Entry<String, ServiceController<? extends Service>>> it = services.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ServiceController<? extends Service>> entry = it.next();
            ShadowService shadow = shadowOf(entry.getValue().get());
            // stopSelf() stops the service; stopSelf(id) only when id is its latest start.
            if (shadow.isStoppedBySelf() && (shadow.getStopSelfId() <= 0 || shadow.getStopSelfId() == startIds.get(entry.getKey()))) {
                it.remove();
                entry.getValue().destroy();
            }
        }
    }

    /** The activity finishes, as when the user leaves the app with Back. */
    private void finish() {
        if (!activity().isDestroyed()) {
            activity().finish();
            controller.pause().stop().destroy();
        }
        settle();
    }

    /** The user leaves the app and opens it again from the launcher: the same process, its files and prefs kept. */
    public void reopen() throws ClassNotFoundException {
        finish();
        start(launcherIntent());
    }

    /** The TV restarts: the app's activity ends and BOOT_COMPLETED goes to the manifest's receivers; an activity
     * that a receiver starts comes up (the process stays, with the app's files and prefs). */
    public void boot() throws ClassNotFoundException {
        finish();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        settle();
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
            start(started);
        }
    }

    /** The user allows "Display over other apps" for the app in the TV's settings and comes back to it. */
    public void allowOverlay() {
        boolean shown = !activity().isDestroyed();
        if (shown) {
            controller.pause().stop();
        }
        ShadowSettings.setCanDrawOverlays(true);
        if (shown) {
            controller.restart().resume().windowFocusChanged(true);
        }
        settle();
    }

    /** The user allows "Install unknown apps" for the app in the TV's settings and comes back to it. */
    public void allowInstalls() {
        controller.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        controller.restart().resume().windowFocusChanged(true);
        settle();
    }

    /** A USB drive is plugged in: a removable volume, which getExternalFilesDirs lists after the built-in one. */
    public void plugUsb() {
        UsbDriveShadow.drive = new File(RuntimeEnvironment.getApplication().getCacheDir().getParentFile(), "usb-drive");
        settle();
    }

    /** Memory pressure at a level of ComponentCallbacks2 (RUNNING_LOW, COMPLETE ... or its number), as Android
     * tells the Application, the activity and the running services. */
    public void trimMemory(String level) throws ReflectiveOperationException {
        int value = level.matches("\\d+") ? Integer.parseInt(level)
                : ComponentCallbacks2.class.getField("TRIM_MEMORY_" + level).getInt(null);
        RuntimeEnvironment.getApplication().onTrimMemory(value);
        activity().onTrimMemory(value);
        for (ServiceController<? extends Service> service : services.values()) {
            service.get().onTrimMemory(value);
        }
        settle();
    }

    /** The app's own activity that it started last, of those notes() printed (its crash handler's relaunch). */
    public volatile Intent started;

    /** am crash: the app's main thread throws as Android makes it throw, and the exception reaches the thread's
     * uncaught-exception handler as the thread ends (the app's crash handler, which ends the process). */
    public void crash() {
        new android.os.Handler(Looper.getMainLooper()).post(() -> {
            throw new android.app.RemoteServiceException.CrashedByAdbException("shell-induced crash");
        });
        try {
            settle();
        } catch (RuntimeException e) {
            Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /** Behind the licence gate with the DVR in the licence, as the DVR tests begin; the licence stand-in still refuses. */
    public void unlockDvr() {
        app.license.LicenseManager.dvr.setValue(Boolean.TRUE);
        unlock();
    }

    /** The toasts shown and the log lines written since the last call, one a line: the app's (tag TYTV), and
     * errors of any tag with what was thrown. */
    private final java.util.Set<String> usbSeen = new java.util.HashSet<>();

    public String notes() {
        StringBuilder out = new StringBuilder();
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            out.append("Toast \"").append((Object) ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text")).append("\"\n");
        }
        // Activities the app starts that another app handles (the installer, the TV's settings): Android would open them.
        started = null;
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            out.append("Started ").append(next).append('\n');
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                started = next;
            }
        }
        // Files the app wrote on the USB drive since the last step, as a file manager would show them.
        if (UsbDriveShadow.drive != null && UsbDriveShadow.drive.exists()) {
            try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(UsbDriveShadow.drive.toPath())) {
                files.filter(java.nio.file.Files::isRegularFile).map(f -> UsbDriveShadow.drive.toPath().relativize(f).toString())
                        .filter(usbSeen::add).sorted().forEach(f -> out.append("USB drive: ").append(f).append('\n'));
            } catch (java.io.IOException e) {
                out.append("USB drive: ").append(e).append('\n');
            }
        }
        for (; !workNotes.isEmpty(); workNotes.remove(0)) {
            out.append(workNotes.get(0)).append('\n');
        }
        try {
            for (androidx.work.WorkInfo work : WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfos(androidx.work.WorkQuery.fromStates(androidx.work.WorkInfo.State.ENQUEUED)).get(5, java.util.concurrent.TimeUnit.SECONDS)) {
                if (workSeen.add(work.getId() + "@" + work.getNextScheduleTimeMillis())) {
                    out.append("Work enqueued: ").append(work.getTags()).append(work.getPeriodicityInfo() == null ? "" : ", every "
                            + Duration.ofMillis(work.getPeriodicityInfo().getRepeatIntervalMillis())).append(", next run in ")
                            .append(Duration.ofMillis(work.getNextScheduleTimeMillis() - now()).withNanos(0)).append('\n');
                }
            }
        } catch (Exception e) {
            out.append("Work: ").append(e).append('\n');
        }
        List<ShadowLog.LogItem> log = ShadowLog.getLogs();
        for (; logsSeen < log.size(); logsSeen++) {
            ShadowLog.LogItem item = log.get(logsSeen);
            if (item.tag.equals("TYTV") || item.type >= Log.ERROR) {
                out.append("Log \"").append(item.msg.split("\n")[0]).append('"');
                for (Throwable t = item.type >= Log.ERROR ? item.throwable : null; t != null; t = t.getCause()) {
                    out.append(t == item.throwable ? ": " : ", caused by ").append(t);
                }
                out.append('\n');
            }
        }
        return out.toString();
    }
}
