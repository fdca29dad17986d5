/*
 * Keeps PlayRequest.extract's locals while it is suspended. invokeSuspend stores the resumed value
 * in decision, sets the sign bit of value and re-enters extract.
 */
package app.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ExtractContinuation extends ContinuationImpl {
   public PlayRequest delegate;
   public Function0 onDone;
   public String source;
   public String destination;
   public c4.u_2 ref;
   public long in;
   public Object decision;
   public int value;
   public final PlayRequest playRequest;

   public ExtractContinuation(PlayRequest playRequest, ContinuationImpl completion) {
      super(completion);
      this.playRequest = playRequest;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.decision = result;
      this.value |= Integer.MIN_VALUE;
      // Re-enters extract with this object as its continuation. The other arguments are null
      // because the saved fields already hold the call's state.
      return PlayRequest.extract(this.playRequest, null, null, null, this);
   }
}
