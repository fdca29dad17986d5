/*
 * Keeps LivePlayer.probeStream's pending state while it is suspended. On resumption it stores the
 * value, sets the sign bit of label and calls probeStream again, the blocking form the build has.
 */
package app.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public l4.F_2 pending;
   public Object decision;
   public int label;
   public final LivePlayer refreshContent;

   public OwnerContinuation(LivePlayer refreshContent, ContinuationImpl completion) {
      super(completion);
      this.refreshContent = refreshContent;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.decision = result;
      this.label |= Integer.MIN_VALUE;
      return this.refreshContent.probeStream(null, 0L);
   }
}
