/*
 * A coroutine body that calls b() once on the captured Z.o_2. It hands any Throwable to b_2.I and
 * then returns Unit. invoke builds a new instance for the given scope through create and runs it
 * at once.
 */
package app.player;

import android.support.v4.media.session.b_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object $this$launch;
   public final Z.o_2 flow;

   public ReleaseTask(Z.o_2 flow, Continuation completion) {
      super(2, completion);
      this.flow = flow;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ReleaseTask task = new ReleaseTask(flow, completion);
      // $this$launch keeps the CoroutineScope passed to create; invokeSuspend reads it back.
      task.$this$launch = value;
      return task;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ReleaseTask task = (ReleaseTask) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      b_2.h0(result);
      CoroutineScope scope = (CoroutineScope) this.$this$launch;
      Z.o_2 flow = this.flow;

      try {
         flow.b();
      } catch (Throwable error) {
         // The value b_2.I returns is discarded, and execution goes on to return Unit.
         b_2.I(error);
      }

      return Unit.INSTANCE;
   }
}
