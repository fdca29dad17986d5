/*
 * Sets up the process when the app starts: layered default crash handlers, one-time crash-report
 * setup, daemon startup threads, and the shared AppGraph built by buildGraph(). onCreate() runs
 * its steps in a fixed order so that each new crash handler wraps the one installed before it.
 * onTrimMemory() shrinks or clears the graph's cache pair, if one exists. It then records a trim
 * request in a shared atomic counter, so that only the request that finds nothing pending queues a
 * pass on the single-thread executor.
 */
package com.alsavia.tytv;

import common.FavoriteGroup;

import app.tasks.ActionTask;
import app.tasks.ConfigFactory;
import app.tasks.NamedThreadFactory;
import app.tasks.ServiceFactory;
import app.tasks.StartupTask;

import app.crash.ChainedCrashHandler;
import app.crash.CrashGuard;
import app.crash.CrashLogHandler;
import app.crash.CrashReporter;
import app.crash.DelegatingCrashHandler;
import app.crash.SentryEventSender;

import app.playlist.AppState;
import app.playlist.CrashHandler;
import app.playlist.PlaylistUtils;
import app.playlist.MaxSizeTransformation;

import app.screens.ScreenActions;

import app.tasks.DelayedTask;
import app.tasks.WatchdogTask;

import app.tasks.DeferredInit;


import collections.CollectionUtils;

import io.CloseUtils;

import graph.AppGraph;
import graph.ConfigBuilder;
import graph.ConfigLimits;
import graph.ConfigProvider;
import graph.ConfigSource;

import cache.Buckets;
import cache.Cache;
import cache.CachePair;

import options.Options;

import defaults.Defaults;

import tuning.ConfigTuner;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Application class: installs crash handling, starts background startup work and trims
 * caches under memory pressure.
 */
public final class OrbitApp extends Application implements ConfigProvider {

    /**
     * Means no trim request is pending; onTrimMemory() compares the counter's previous value
     * against it to decide whether to queue a pass.
     */
    public static final int FLAG_NONE;

    /** Single background worker that runs the trim passes. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));

    /** Coalesces incoming onTrimMemory() requests. */
    public final FavoriteGroup trimState = new FavoriteGroup(17);

    static {
        FLAG_NONE = 0;
    }

    /**
     * Builds the shared graph; the size bound of the transformation depends on the device check.
     */
    @Override
    public AppGraph buildGraph() {
        // isTablet (the low-RAM check) is passed to the memory-cache task and is also invoked
        // directly below to choose the size bound.
        ConfigFactory cacheFactory = new ConfigFactory(this, 1);
        ConfigFactory isTablet = new ConfigFactory(this, 0);
        ConfigBuilder builder = new ConfigBuilder(this);
        builder.memoryCache = CollectionUtils.lazy(new ActionTask(this, 0, isTablet));
        builder.diskCache = CollectionUtils.lazy(cacheFactory);
        builder.callFactory = CollectionUtils.lazy(new ServiceFactory(0));
        Defaults transition = Defaults.INSTANCE;
        builder.defaults = Options.copy(builder.defaults, transition, false, 32751);
        // Only interceptors gets an entry; the other four lists stay empty but are still copied
        // into ConfigLimits in this order.
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetchers = new ArrayList<>();
        ArrayList decoders = new ArrayList<>();
        // If a() returns true the bound is 720, otherwise 1280; a null result would throw
        // NullPointerException out of buildGraph().
        interceptors.add(new MaxSizeTransformation(((Boolean) isTablet.a()).booleanValue() ? 720 : 1280));
        builder.components = new ConfigLimits(CloseUtils.immutableCopy(interceptors), CloseUtils.immutableCopy(mappers),
                CloseUtils.immutableCopy(keyers), CloseUtils.immutableCopy(fetchers), CloseUtils.immutableCopy(decoders));
        // Each copy works on the result of the one before, so the order of the options and
        // defaults copies below matters.
        builder.options = ConfigTuner.copy(builder.options, 29);
        builder.defaults = Options.copy(builder.defaults, null, true, 32511);
        builder.options = ConfigTuner.copy(builder.options, 27);
        return builder.build();
    }

    @Override
    public void onCreate() {
        // Must run before anything else in this method.
        super.onCreate();

        // Touch every SharedPreferences file this app uses; a failure here is ignored.
        try {
            // getSharedPreferences loads each named file; any Throwable is swallowed so startup
            // continues.
            String[] prefNames = {"orbit", "tytv_license", "crashreport", "crashlog"};
            for (String name : prefNames) {
                getSharedPreferences(name, MODE_PRIVATE);
            }
        } catch (Throwable t) {
            // Non-critical warm-up; a failure here must not affect anything else.
        }

        // Record where the crash log goes and which version wrote it, then put the crash
        // handler in front of the previous default handler.
        PlaylistUtils.file = new File(getFilesDir(), "last_crash.txt");
        String ver;
        try {
            // versionName can be null, and a lookup failure is caught; both cases end up as "?".
            ver = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Throwable t) {
            ver = null;
        }
        PlaylistUtils.string = ver != null ? ver : "?";
        // The current default is read before it is replaced, so CrashHandler receives the previous
        // handler to pass crashes on to.
        java.lang.Thread.UncaughtExceptionHandler previous =
                java.lang.Thread.getDefaultUncaughtExceptionHandler();
        java.lang.Thread.setDefaultUncaughtExceptionHandler(
                new CrashHandler(getApplicationContext(), previous));

        // Extra startup work, Android 11+ only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The thread is marked daemon so it never keeps the VM alive.
            java.lang.Thread t = new java.lang.Thread(new StartupTask(this, 2));
            t.setDaemon(true);
            t.start();
        }

        // Set up crash reporting once: install id, version info, a chained handler, a watchdog
        // thread and two delayed tasks. Failures are only logged.
        if (CrashReporter.installed.compareAndSet(false, true)) {
            // The compareAndSet above lets only the first caller run this block; if setup throws,
            // installed stays true and the setup is not retried.
            try {
                Context appContext = getApplicationContext();
                CrashReporter.context = appContext;
                CrashReporter.reportsDir = new File(appContext.getFilesDir(), "crash_reports");
                SharedPreferences prefs = appContext.getSharedPreferences("crashreport", 0);
                // A random id is created only when none is stored; apply() writes it
                // asynchronously, and later launches read the same id back.
                String installId = prefs.getString("installId", null);
                if (installId == null) {
                    installId = UUID.randomUUID().toString();
                    prefs.edit().putString("installId", installId).apply();
                }
                CrashReporter.installId = installId;
                try {
                    PackageInfo packageInfo = appContext.getPackageManager()
                            .getPackageInfo(appContext.getPackageName(), 0);
                    String versionName = packageInfo.versionName;
                    CrashReporter.versionName = versionName != null ? versionName : "?";
                    // getLongVersionCode() exists from API 28; older devices fall back to the int
                    // versionCode field.
                    CrashReporter.versionCode = Build.VERSION.SDK_INT >= 28
                            ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
                } catch (Throwable t) {
                    // Version info stays unset.
                }
                if (CrashReporter.parsedDefault == null) {
                    // Initializes SentryEventSender before the value below is created.
                    N3.m_2 holder = SentryEventSender.httpClient;
                    CrashReporter.parsedDefault = CrashReporter.parseDsn("");
                }
                // At this point the default is CrashHandler from above, so DelegatingCrashHandler
                // wraps it and becomes the outermost handler.
                java.lang.Thread.UncaughtExceptionHandler prior =
                        java.lang.Thread.getDefaultUncaughtExceptionHandler();
                java.lang.Thread.setDefaultUncaughtExceptionHandler(new DelegatingCrashHandler(prior));
                // Bound to the main looper, so the watchdog task gets a handle on the main
                // thread's message queue.
                Handler handler = new Handler(Looper.getMainLooper());
                java.lang.Thread watchdog = new java.lang.Thread(new WatchdogTask(6, handler), "tytv-watchdog");
                watchdog.setDaemon(true);
                // 1 is Thread.MIN_PRIORITY, so the watchdog yields to app work.
                watchdog.setPriority(1);
                // Gives the watchdog thread its own handler instead of the chain installed above.
                watchdog.setUncaughtExceptionHandler(new CrashLogHandler(1));
                watchdog.start();
                ScheduledExecutorService scheduler = CrashReporter.scheduler;
                // Both tasks use the scheduler owned by CrashReporter; DeferredInit runs after 4
                // seconds and DelayedTask after 15.
                scheduler.schedule(new DeferredInit(appContext), 4L, TimeUnit.SECONDS);
                scheduler.schedule(new DelayedTask(1), 15L, TimeUnit.SECONDS);
            } catch (Throwable t) {
                // Any failure in the setup is only logged under this tag; startup goes on.
                Log.w("TYTV-crash", "install", t);
            }
        }

        // Initializes CrashGuard before its handler is chained in.
        AtomicInteger guardCounter = CrashGuard.keptOpenCount;
        // Wraps whatever default is current now, so ChainedCrashHandler is always the outermost
        // handler, even if the crash-report block did not run.
        java.lang.Thread.setDefaultUncaughtExceptionHandler(
                new ChainedCrashHandler(java.lang.Thread.getDefaultUncaughtExceptionHandler()));

        // Stored in a static field so ScreenActions can read it without a Context.
        ScreenActions.touchscreen = getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);

        // Uses the StartupTask constructor that takes the app twice, on its own named daemon
        // thread.
        java.lang.Thread caps = new java.lang.Thread(new StartupTask(this, this), "tytv-caps");
        caps.setDaemon(true);
        caps.start();

        // Runs last, after every crash handler is in place.
        AppState.init(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Shrink the caches by half under moderate pressure and flush them under severe
        // pressure, then queue at most one background trim pass.
        if (level < ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) return;
        try {
            // peekCache() may return null, for example when no cache pair exists; the cache step
            // is then skipped, but the trim request below is still recorded.
            CachePair maybePair = ConfigSource.of(this).peekCache();
            if (maybePair != null) {
                Buckets buckets = maybePair.second;
                Cache cache = maybePair.first;
                // RUNNING_LOW and UI_HIDDEN halve the cache, while RUNNING_CRITICAL and BACKGROUND
                // or higher clear it; for example, a cache of size 101 gives half = 50.
                if (level < ComponentCallbacks2.TRIM_MEMORY_BACKGROUND && level != ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
                    int half = cache.size() / 2;
                    cache.trim(half);
                    // Buckets is trimmed with the number taken from the cache size, not from its
                    // own size.
                    buckets.trim(half);
                } else {
                    cache.clear();
                    buckets.clear();
                }
            }

            // Raise the pending request level; only the request that finds none pending schedules a pass.
            boolean critical = (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) || (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
            // Critical means COMPLETE or above, or RUNNING_CRITICAL; other levels such as
            // BACKGROUND and MODERATE request level 1.
            FavoriteGroup favoriteGroup = trimState;
            int pressureRequest;
            AtomicInteger atomicinteger;
            int trimRequest;
            // Retries if another thread changes the counter between get and compareAndSet; max
            // keeps a pending 2 from dropping to 1.
            do {
                atomicinteger = (AtomicInteger) favoriteGroup.j;
                pressureRequest = atomicinteger.get();
                // Example: the counter is 0 and the request is critical, so it is set to 2 and the
                // pass is queued; a later non-critical call sees 2, keeps it at 2, and queues
                // nothing.
                trimRequest = Math.max(pressureRequest, (critical) ? 2 : 1);
            } while (!atomicinteger.compareAndSet(pressureRequest, trimRequest));

            // Nothing in this class resets the counter to FLAG_NONE, so a later call queues
            // another pass only after it is reset elsewhere.
            if ( pressureRequest == FLAG_NONE ) {
                // The executor has a single thread, so trim passes run one at a time.
                executor.execute(new StartupTask(this, 1));
            }
        } catch (Throwable t) {
            // Trimming is best-effort.
        }
    }
}
