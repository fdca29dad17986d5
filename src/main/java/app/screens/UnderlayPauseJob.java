/*
 * Coroutine body that updates navigation locking and a visibility flag when an underlay screen
 * appears or goes away. A non-null screen sets NavMemory.locked. A null screen clears the lock and
 * bumps counter, but only if visibleState was true. visibleState then records whether a screen is
 * present, and the resulting paused state is logged.
 */
package app.screens;

import android.support.v4.media.session.b_2;
import android.util.Log;

import com.alsavia.tytv.ui.NavMemory;
import com.alsavia.tytv.ui.Screen;

import continuation.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function2;
import recomposer.IntCallback;
import recomposer.MutableState;
import suspend.SuspendLambda;

public final class UnderlayPauseJob extends SuspendLambda implements Function2 {
   /**
    * Set by create to the scope passed in.
    */
   public Object launchScope;
   public final Screen screen;
   public final MutableState visibleState;
   public final IntCallback counter;

   public UnderlayPauseJob(Screen screen, MutableState visibleState, IntCallback counter, Continuation continuation) {
      super(2, continuation);
      this.screen = screen;
      this.visibleState = visibleState;
      this.counter = counter;
   }

   @Override
   public final Continuation create(Object launchScope, Continuation continuation) {
      UnderlayPauseJob job = new UnderlayPauseJob(this.screen, this.visibleState, this.counter, continuation);
      job.launchScope = launchScope;
      return job;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      UnderlayPauseJob job = (UnderlayPauseJob) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      b_2.h0(result);
      CoroutineScope launchScope = (CoroutineScope) this.launchScope;
      Screen screen = this.screen;
      if (screen != null) {
         // Every write to NavMemory.locked here happens while holding NavMemory.lock.
         synchronized (NavMemory.lock) {
            NavMemory.locked = true;
         }
      } else if ((Boolean) this.visibleState.getValue()) {
         synchronized (NavMemory.lock) {
            NavMemory.locked = false;
         }
         this.counter.setIntValue(this.counter.getIntValue() + 1);
      }

      // This update must come after the check above, because the check relies on the previous
      // value.
      this.visibleState.setValue(this.screen != null ? true : false);
      boolean paused = this.screen != null ? true : false;

      // A Throwable thrown while logging is caught and passed to b_2.I instead of leaving the
      // body.
      try {
         Log.i("TYTV_UNDERLAY", "paused=" + paused);
      } catch (Throwable failure) {
         b_2.I(failure);
      }

      return Unit.INSTANCE;
   }
}
