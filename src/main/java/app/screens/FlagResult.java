/*
 * Coroutine body that returns, unchanged, the Boolean it was created with.
 */
package app.screens;

public final class FlagResult extends U3.i_2 implements b4.e {
   public boolean value;

   @Override
   public final S3.d_2 create(Object flag, S3.d_2 completion) {
      FlagResult result = new FlagResult(2, completion);
      // The flag is stored on a fresh instance for each run, so invokeSuspend returns the value
      // passed to that invoke. A null flag fails here while unboxing.
      result.value = (Boolean) flag;
      return result;
   }

   @Override
   public final Object invoke(Object flag, Object completion) {
      Boolean b = (Boolean) flag;
      b.booleanValue();
      return ((FlagResult) create(b, (S3.d_2) completion)).invokeSuspend(N3.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      android.support.v4.media.session.b_2.h0(result);
      return value;
   }

   public FlagResult(int arity, S3.d_2 completion) {
      super(arity, completion);
   }
}
