/*
 * A Function2 reference to Int.plus that unboxes its two Number arguments and returns their int
 * sum.
 */
package app.player;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntPlusFunction extends FunctionReferenceImpl implements Function2 {
   public static final IntPlusFunction PLUS = new IntPlusFunction(2, int.class, "plus", "plus(I)I", 0);

   public IntPlusFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int left = ((Number) first).intValue();
      // The arguments are Numbers, so Long or Double values are cut down to int before they are
      // added.
      return ((Number) second).intValue() + left;
   }
}
