/*
 * Coroutine body that reloads the cached title and then starts one EventReporter coroutine in
 * AppState.scope for each playlist in the current AppState.gamesFlow value.
 */
package app.screens;

import android.support.v4.media.session.b_2;

import app.playlist.AppState;
import app.playlist.Playlist;

import continuation.Continuation;
import core.Unit;
import coroutines.CoroutineScope;
import coroutines.Coroutines;
import flow.MutableStateFlow;
import functions.Function2;
import suspend.SuspendLambda;

public final class RefreshJob extends SuspendLambda implements Function2 {
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RefreshJob(2, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      RefreshJob job = (RefreshJob) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The body's own return value is ignored, and Unit is returned in every case.
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      b_2.h0(result);
      AppState.loadCachedTitle();
      for (Playlist playlist : (Iterable<Playlist>) ((MutableStateFlow) AppState.gamesFlow.flow).getValue()) {
         // Each launch runs on its own, and this body returns without waiting for any reporter to
         // finish. An empty list launches nothing.
         Coroutines.launch(AppState.scope, null, null, new EventReporter(playlist, null), 3);
      }

      return Unit.INSTANCE;
   }

   public RefreshJob(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
