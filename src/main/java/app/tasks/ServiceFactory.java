/*
 * Produces a value on demand according to kind: client instances built from v_2 builders, clock
 * readings, process and thread introspection, current values of shared flows, keyword tables,
 * parsers, a regex, and executors whose threads come from NamedThreadFactory or ThreadNameFactory.
 * Each call to a() builds a new object, and nothing is kept here, so a caller that wants one
 * shared instance must hold on to the result. Cases that touch the system catch Throwable and turn
 * a Failure result into a fallback of 0 or null instead of throwing. Kinds 2 to 5, the crash
 * reporter's, are in app.crash.CrashSupplier; kind 13, the team keywords, is app.playlist.SportKeywords;
 * kind 15, the sports index's workers, is app.playlist.IndexWorkers; kind 11, the scores client, is
 * app.playlist.SportsHttpClient.
 */
package app.tasks;

import b4.Function0;

import app.playlist.AppState;
import app.playlist.Candidate;
import app.playlist.League;
import app.playlist.ListCollector;
import app.playlist.ListingCache;
import app.playlist.PlaylistUtils;
import app.playlist.ScopedState;
import app.playlist.StallTotals;
import app.playlist.ThreadNameFactory;

import app.dvr.RecordingScheduler;
import app.license.LicenseManager;
import app.player.RetryHelper;

import N3.Failure;
import N3.h_2;
import N3.p_2;

import O3.EmptyList;
import O3.I_2;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Xml;

import com.alsavia.tytv.dvr.RecordingService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import k4.Regex;

import l4.X_2;

import o4.P_2;

import u4.m_2;
import u4.v_2;
import u4.w_2;

public final class ServiceFactory implements Function0 {

    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                v_2 builder = AppState.getRepository().b();
                // Both field writes happen under the object's monitor, and each is followed by
                // e(). The object is then attached as builder.a together with a 30-second value.
                m_2 dispatcher = new m_2();
                synchronized (dispatcher) {
                    dispatcher.a_3 = 8;
                }
                dispatcher.e();
                synchronized (dispatcher) {
                    dispatcher.b = 3;
                }
                dispatcher.e();
                builder.a = dispatcher;
                builder.a(30L, TimeUnit.SECONDS);
                return new w_2(builder);
            }

            case 1: { // processStartWallMs
                Object startMs;
                try {
                    // Subtracting the time the process has been alive from the current wall time
                    // gives the wall time at start. For example, now 1,000,000 ms, elapsedRealtime
                    // 50,000 and start 40,000 give 1,000,000 − 10,000 = 990,000. Any Throwable
                    // makes the result 0.
                    startMs = System.currentTimeMillis()
                            - (SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime());
                } catch (Throwable e) {
                    startMs = android.support.v4.media.session.b_2.I(e);
                }
                return ((Number) (startMs instanceof Failure ? 0L : startMs)).longValue();
            }

            case 6:
                // Returns the flow's current value; later changes do not show up in the returned
                // list.
                return (List) ((P_2) AppState.gamesFlow.j).getValue();

            case 7: {
                v_2 builder = AppState.getRepository().b();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.b(6L, unit);
                builder.c(12L, unit);
                return new w_2(builder);
            }

            case 8: { // secondaryLeaguePaths
                HashSet paths = new HashSet();
                // Collecting into a HashSet drops duplicate league paths before the NASCAR Xfinity
                // and PFL paths are passed through M.
                Iterator iterator = ListingCache.secondaryLeagues.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    League league = (League) element;
                    paths.add(league.path);
                }

                return I_2.M(I_2.M(paths, ListingCache.nascarXfinity.path), ListingCache.pfl.path);
            }

            case 9: { // httpClient
                v_2 builder = new v_2();
                ArrayList interceptors = builder.c;
                // Each interceptor is added only if it is absent, so neither appears twice in its
                // list. ORDER_DESC goes into list c and ORDER_ASC into list d.
                if (!interceptors.contains(PlaylistUtils.ORDER_DESC)) {
                    interceptors.add(PlaylistUtils.ORDER_DESC);
                }
                ArrayList networkInterceptors = builder.d;
                if (!networkInterceptors.contains(PlaylistUtils.ORDER_ASC)) {
                    networkInterceptors.add(PlaylistUtils.ORDER_ASC);
                }
                TimeUnit unit = TimeUnit.SECONDS;
                builder.b(15L, unit);
                builder.c(60L, unit);
                builder.h = true;
                builder.i = true;
                builder.f = true;
                builder.b = new X.a_2(8, 2L, TimeUnit.MINUTES);
                return new w_2(builder);
            }

            case 10: { // xmlParser
                // A new parser is created on every call, so callers never share parser state.
                return Xml.newPullParser();
            }

            case 12: // monotonicMs
                // Derived from nanoTime, so the value is monotonic and unaffected by wall-clock
                // changes. Its zero point is arbitrary, though, and it cannot be compared with
                // currentTimeMillis.
                return java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(System.nanoTime());

            case 14: // workerPool
                // The pool size is C applied to processors − 1 with 2 and 3. Its threads come from
                // NamedThreadFactory kind 3, which wraps each task in PriorityRunnable.
                return Executors.newFixedThreadPool(
                        android.support.v4.media.session.b_2.C(Runtime.getRuntime().availableProcessors() - 1, 2, 3),
                        new NamedThreadFactory(3));

            case 16: { // stallStats
                Object totals;
                try {
                    SharedPreferences prefs = (SharedPreferences) AppState.getStore().prefs;
                    // Both counters default to 0 when they were never stored. The result is null
                    // if the store or its prefs cannot be read.
                    totals = new StallTotals(prefs.getLong("stat.stalls", 0L), prefs.getLong("stat.stallSec", 0L));
                } catch (Throwable e) {
                    totals = android.support.v4.media.session.b_2.I(e);
                }

                return (StallTotals) (totals instanceof Failure ? null : totals);
            }

            case 17: {
                v_2 builder = new v_2();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.b(5L, unit);
                builder.c(8L, unit);
                builder.a(12L, unit);
                builder.h = true;
                builder.i = true;
                builder.f = false;
                return new w_2(builder);
            }

            case 18:
                // The rails' prefetch runs in a scope over AppState's context (its job and dispatcher).
                return new ScopedState(new q4.c_2(AppState.scope.getCoroutineContext()), new ListCollector(2, null));

            case 19: {
                v_2 builder = AppState.getRepository().b();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.b(6L, unit);
                builder.c(8L, unit);
                return new w_2(builder);
            }

            case 20: // guideExecutor
                // A single-thread executor runs guide tasks one at a time in submission order, and
                // X_2 wraps it.
                return new X_2(Executors.newSingleThreadExecutor(new ThreadNameFactory(0, "tytv-guide")));

            case 21: // sportsExecutor
                // Uses the same pattern with a separate thread, so sports work never waits behind
                // guide work.
                return new X_2(Executors.newSingleThreadExecutor(new ThreadNameFactory(0, "tytv-sports")));

            case 22: {
                ConcurrentHashMap.KeySetView recordingKeys = RecordingService.active;
                // Returns the current value of the recording schedules flow.
                return (List) RecordingScheduler.schedules.getValue();
            }

            case 23: {
                ConcurrentHashMap.KeySetView recordingKeys = RecordingService.active;
                return (List) RecordingScheduler.schedules.getValue();
            }

            case 24: // dvrEnabled
                // Unboxes the current DVR-enabled value; the cast relies on the flow holding a
                // non-null Boolean.
                return ((Boolean) LicenseManager.dvrEnabledFlow.getValue()).booleanValue();

            case 25:
                return System.currentTimeMillis();

            case 26: // isoRegex
                // Groups 1–6 capture year, month, day, hour, minute and second, and group 7
                // captures an optional 1–9 digit fraction after a dot or comma. A Z or z suffix
                // leaves groups 8–10 empty. Otherwise group 8 is the sign, group 9 the offset
                // hours and group 10 the optional offset minutes, written with or without a colon.
                return new Regex("([0-9]{4})-([0-9]{2})-([0-9]{2})[Tt]([0-9]{2}):([0-9]{2}):([0-9]{2})(?:[.,]([0-9]{1,9}))?(?:[Zz]|([+-])([0-9]{2})(?::?([0-9]{2}))?)");

            case 27: {
                // Reading INSTANCE runs RetryHelper's static initializer.
                RetryHelper retryHelper = RetryHelper.INSTANCE;
                return p_2.a;
            }

            case 28: // elapsedRealtime
                // Milliseconds since boot, including deep sleep; this is monotonic, unlike the
                // wall clock returned by case 25.
                return SystemClock.elapsedRealtime();

            default:
                // Any other kind, including out-of-range values, also gets elapsedRealtime.
                return SystemClock.elapsedRealtime();
        }
    }
}
