/*
 * Keeps RetryHelper.retry's locals while it is suspended, and resumes that loop.
 */
package app.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class StreamLoadContinuation extends ContinuationImpl {
   public RetryHelper helper;
   public String key;
   public Function0 seedSegments;
   public int batchSize;
   public int body;
   public long offset;
   public long limit;
   public long total;
   public Object result;
   public int label;
   public final RetryHelper playerView;

   public StreamLoadContinuation(RetryHelper playerView, ContinuationImpl completion) {
      super(completion);
      this.playerView = playerView;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this object as a resumption, so retry picks up from the
      // saved fields instead of starting over.
      this.label |= Integer.MIN_VALUE;
      // The zero and null arguments are not the real inputs; on resumption retry reads its
      // state from this object's fields.
      return this.playerView.retry(null, 0, 0L, 0L, null, this);
   }
}
