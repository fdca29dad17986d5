/*
 * Exposes int addition as a two-argument function reference; PLUS is the shared instance and
 * PLUS.invoke(2, 3) returns 5, with int overflow wrapping.
 */
package app.player;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntPlusReference extends FunctionReferenceImpl implements Function2 {
    public static final IntPlusReference PLUS = new IntPlusReference(2, Integer.TYPE, "plus", "plus(I)I", 0);

    public IntPlusReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int first = ((Number) p1).intValue();
        return ((Number) p2).intValue() + first;
    }
}
