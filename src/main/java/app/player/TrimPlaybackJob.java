/*
 * Coroutine body that empties AppState.playbackCache and then calls VodCache.clearCaches(false),
 * logging and reporting any failure instead of passing it on. create makes a fresh job that stores
 * the CoroutineScope, and invoke builds one and runs invokeSuspend once, directly. The body has no
 * suspension point and always ends with Unit.
 */
package app.player;

import app.crash.CrashReporter;
import app.logging.ErrorLogs;
import app.playlist.AppState;
import app.playlist.VodCache;

import android.util.Log;

import continuation.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import kotlinx.CoroutineScope;
import stdlib.Result;
import stdlib.Unit;

import java.util.HashMap;

public final class TrimPlaybackJob extends SuspendLambda implements Function2 {
        public Object scope;

        public TrimPlaybackJob(int arity, Continuation cont) {
            super(arity, cont);
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            TrimPlaybackJob trimPlaybackJob = new TrimPlaybackJob(2, completion);
            trimPlaybackJob.scope = value;
            return trimPlaybackJob;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            TrimPlaybackJob job = (TrimPlaybackJob) create((CoroutineScope) scope, (Continuation) completion);
            Unit unit = Unit.INSTANCE;
            job.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Unit unit = Unit.INSTANCE;
            android.support.v4.media.session.b_2.h0(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            Object outcome;
            try {
                AppState appState = AppState.INSTANCE;
                HashMap cache = AppState.playbackCache;
                // The clear holds the map's own monitor, so it does not interleave with other code
                // that locks the same map.
                synchronized (cache) {
                    cache.clear();
                }
                // Runs only after the clear succeeded; a throw from either step lands in the catch
                // and skips whatever is left.
                VodCache.clearCaches(false);
                outcome = unit;
            } catch (Throwable e) {
                outcome = android.support.v4.media.session.b_2.I(e);
            }
            Throwable failure = Result.a(outcome);
            // A failure is logged under the tag TYTV and passed to ErrorLogs.report with
            // CrashReporter.INSTANCE, but it is not rethrown.
            if (failure != null) {
                Log.w("TYTV", "caught in ".concat("playback trim"), failure);
                ErrorLogs.report(failure, "playback trim: ", CrashReporter.INSTANCE, "caught");
            }
            return unit;
        }
    }
