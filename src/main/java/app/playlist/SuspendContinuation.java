/*
 * Holds the saved state of a suspended PlaylistHelper.repeatWhile call. invokeSuspend stores the
 * resumed result, sets the sign bit of labelBits and re-enters repeatWhile with this object as its
 * continuation.
 */
package app.playlist;

public final class SuspendContinuation extends U3.c_2 {

   public SuspendContinuation(PlaylistHelper helper, U3.c_2 continuation) {
      super(continuation);
      this.owner = helper;
   }

   public Object result;
   public final PlaylistHelper owner;
   public b4.a_2    secondRef;
   public b4.a_2    firstRef;
   public b4.c_2    lockState;

   public int    labelBits;
   public int resumeIndex;
   public int resumeCount;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks that the suspended call is being resumed.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.repeatWhile(0, null, null, null, this);
   }
}
