/*
 * A coroutine body that frees memory according to an AlertLevel. CRITICAL clears every AppState
 * cache, and any other level clears only the channel index map and VodCache's in-memory caches. A
 * failure in either branch is caught as a result value, then logged under the TYTV tag and
 * reported; it is not thrown, so the body always returns Unit. invoke builds a fresh instance
 * bound to the given scope through create and runs it once at once.
 */
package app.player;

import android.support.v4.media.session.b_2;
import android.util.Log;

import app.crash.CrashReporter;
import app.playlist.AppState;
import app.playlist.VodCache;
import app.util.PrefsWriter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PressureTrimTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object cipher;
   public final AlertLevel acquired;

   public PressureTrimTask(AlertLevel acquired, Continuation completion) {
      super(2, completion);
      this.acquired = acquired;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PressureTrimTask task = new PressureTrimTask(acquired, completion);
      task.cipher = value;
      return task;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PressureTrimTask task = (PressureTrimTask) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      b_2.h0(result);
      CoroutineScope scope = (CoroutineScope) this.cipher;
      Object outcome;
      try {
         // The check uses ==, so every other level, null included, takes the lighter branch.
         if (acquired == AlertLevel.CRITICAL) {
            AppState state = AppState.INSTANCE;
            AppState.clearCaches(false);
         } else {
            AppState state = AppState.INSTANCE;
            // The channel key index is dropped (the build keeps it as channelIndexCache, the map with
            // the list it was built from); the next lookup builds it again, and a lookup holding the
            // old map keeps it whole.
            AppState.channelIndexCache = null;
            VodCache.clearInMemoryCaches(false);
         }

         outcome = unit;
      } catch (Throwable error) {
         // A throw becomes the outcome through b_2.I instead of propagating. On success the
         // outcome stays Unit.
         outcome = b_2.I(error);
      }

      Throwable failure = N3.k_2.a(outcome);
      // Only a non-null Throwable taken from outcome is logged and passed to
      // PrefsWriter.reportCaught along with CrashReporter.INSTANCE.
      if (failure != null) {
         Log.w(
               "TYTV",
               "caught in ".concat("pressure trim"),
               failure);
         PrefsWriter.reportCaught(failure, "pressure trim: ", CrashReporter.INSTANCE, "caught");
      }

      return unit;
   }
}
