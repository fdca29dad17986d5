/*
 * A two-argument callback that, given a ComposerImpl, calls one of three composable functions
 * again with the arguments captured at construction. The id in k picks the target: 0 calls
 * a3.f_2.d, 1 calls r_2.b, and any other value calls A.f_2.a with m cast to E.l_2 and n cast to
 * U.o_2. Each branch only unboxes the second argument and does not use its value. Each passes the
 * saved flags, with bit 1 set and run through I.d_2.f0.
 */
package G;

import C0.H_2;

import K3.Unit;

import X3.Function2;

import Y3.Lambda;

import androidx.compose.runtime.ComposerImpl;

public final class c_2 extends Lambda implements Function2 {
    public final int k;
    public final long l;
    public final Object m;
    public final Object n;
    public final int o;

    /**
     * Used for ids 0 and 1, where m holds an H_2 and n a Function2 content lambda.
     */
    public c_2(long value, H_2 holder, Function2 content, int flags, int id) {
        super(2);
        k = id;
        l = value;
        m = holder;
        n = content;
        o = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (k) {
            case 0:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    ((Number) changed).intValue();
                    int updatedFlags = I.d_2.f0(o | 1);
                    H_2 holder = (H_2) this.m;
                    Function2 content = (Function2) this.n;
                    a3.f_2.d(this.l, holder, content, impl, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    ((Number) changed).intValue();
                    int updatedFlags = I.d_2.f0(o | 1);
                    H_2 holder = (H_2) this.m;
                    Function2 content = (Function2) this.n;
                    r_2.b(this.l, holder, content, impl, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    ((Number) changed).intValue();
                    int updatedFlags = I.d_2.f0(o | 1);
                    long value = this.l;
                    A.f_2.a((E.l_2) this.m, (U.o_2) this.n, value, impl, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes k at 2 so invoke takes the default branch, which reads m as E.l_2 and n as U.o_2.
     */
    public c_2(E.l_2 state, U.o_2 modifier, long value, int flags) {
        super(2);
        k = 2;
        m = state;
        n = modifier;
        l = value;
        o = flags;
    }
}
