/*
 * Function-reference object for Int.plus that works as a two-argument function: the boxed invoke
 * unboxes both Numbers and boxes the sum, and INSTANCE is the shared object. Sums wrap on
 * overflow, so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
 */
package app.player;

import functions.Function2;
import internal.FunctionReferenceImpl;

public final class IntAdder extends FunctionReferenceImpl implements Function2 {
        public static final IntAdder INSTANCE = new IntAdder(2, int.class, "plus", "plus(I)I", 0);

        public IntAdder(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override
        public final Object invoke(Object first, Object second) {
            return Integer.valueOf(invoke(((Number) first).intValue(), ((Number) second).intValue()));
        }

        public final int invoke(int first, int second) {
            return second + first;
        }
    }
