/*
 * A two-argument callback with five behaviors chosen by k, each using the three captured objects.
 * Ids 0, 1 and 3 are composable bodies that skip their work when the changed bits allow it and the
 * composer agrees. Id 2 feeds scroll deltas, and the default computes column widths and offsets
 * for a vertical grid. The four-argument constructor serves ids 0 to 3; the three-argument one
 * serves only the grid.
 */
package G;

import A.M0_2;
import A.V_2;

import I.Z_2;
import I.k0_2;

import K3.Unit;

import X3.Function2;

import Y3.Intrinsics;
import Y3.Lambda;
import Y3.t_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

import r.j0_2;
import r.m0_2;

import r0.F_2;

import u.v_2;

import u0.d0_2;

public final class f_2 extends Lambda implements Function2 {
    public final int k;
    public final Object l;
    public final Object m;
    public final Object n;

    public f_2(Object first, Object second, Object third, int id) {
        super(2);
        k = id;
        l = first;
        m = second;
        n = third;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        Object first = l;
        Object third = this.n;
        Object second = this.m;
        switch (k) {
            case 0:
                {
                    ComposerImpl impl = (ComposerImpl) arg1;
                    // When the low two bits equal 2 and impl.B() returns true, the composer skips
                    // this group through impl.P() instead of rebuilding it.
                    if ((3 & ((Number) arg2).intValue()) == 2 && impl.B()) {
                        impl.P();
                    } else {
                        U.o_2 modifier = androidx.compose.ui.layout.a_2.c(U.l_2.a, "Container");
                        e valueRef = new e(0, 0, Z_2.class, (Z_2) first, "value", "getValue()Ljava/lang/Object;");
                        float dimension = F.p_2.a;
                        // The draw modifier receives a reference to the Z_2 value rather than the
                        // value itself, paired with the captured v_2.
                        U.o_2 drawModifier = androidx.compose.ui.draw.a_2.c(modifier, new V_2(valueRef, 6, (v_2) second));
                        F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, true);
                        int compositeKey = impl.P;
                        k0_2 locals = impl.m();
                        U.o_2 materialized = U.a_2.d(drawModifier, impl);
                        t0.g.i.getClass();
                        t0.k_2 factory = t0.f_2.b;
                        impl.Y();
                        // When impl.O is set, the node is created from the factory; otherwise the
                        // existing node is reused through h0. The properties below are applied in
                        // both cases.
                        if (impl.O) {
                            impl.l(factory);
                        } else {
                            impl.h0();
                        }
                        I.d_2.b0(t0.f_2.e_2, impl, measurePolicy);
                        I.d_2.b0(t0.f_2.d, impl, locals);
                        t0.e setKey = t0.f_2.f;
                        // The composite key is written only on creation or when the stored key
                        // differs, avoiding a redundant update.
                        if (impl.O || !Intrinsics.a(impl.K(), compositeKey)) {
                            Y3.j_2.o(compositeKey, impl, compositeKey, setKey);
                        }
                        I.d_2.b0(t0.f_2.c, impl, materialized);
                        Integer zero = 0;
                        ((Function2) third).invoke(impl, zero);
                        impl.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    ComposerImpl impl = (ComposerImpl) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && impl.B()) {
                        impl.P();
                    } else {
                        q.c_2 target;
                        Q.a_2 lambda = Q.b_2.c(1156688164, new M0_2((V_2) third, 3, target = (q.c_2) first), impl);
                        q.o_2.a(target, (U.o_2) second, lambda, impl, 384);
                    }
                    return unit;
                }
            case 2:
                {
                    float floatValue = ((Number) arg1).floatValue();
                    ((Number) arg2).floatValue();
                    t_2 previous = (t_2) first;
                    // Only the change since the last callback is dispatched, so previous.j must
                    // track the position already handled. Example: previous.j 10 and value 25 give
                    // a delta of 15. If 12 comes back as consumed, previous.j becomes 22 and the
                    // remaining 3 is included in the next delta.
                    float delta = floatValue - previous.j;
                    m0_2 state = (m0_2) second;
                    long offset = state.g(state.c(delta));
                    m0_2 target = ((j0_2) third).a;
                    float consumed = state.c(state.f(m0_2.a(target, target.h, offset, 1)));
                    previous.j += consumed;
                    return unit;
                }
            case 3:
                {
                    ComposerImpl impl = (ComposerImpl) arg1;
                    if ((3 & ((Number) arg2).intValue()) == 2 && impl.B()) {
                        impl.P();
                    } else {
                        AndroidComposeView view = (AndroidComposeView) first;
                        Q.a_2 content = (Q.a_2) third;
                        d0_2.a(view, (u0.V_2) second, content, impl, 0);
                    }
                    return unit;
                }
            default:
                {
                    O0.b_2 density = (O0.b_2) arg1;
                    long constraints = ((O0.a_2) arg2).a_3;
                    // The column count depends on the maximum width, so an unbounded width is
                    // rejected.
                    if (O0.a_2.h(constraints) == Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
                    }
                    // Padding is resolved for left-to-right direction, and the same direction is
                    // passed to the arrangement.
                    O0.k_2 direction = O0.k_2.Ltr;
                    v_2 padding = (v_2) second;
                    float start = androidx.compose.foundation.layout.a_2.e(padding, direction);
                    float horizontal = androidx.compose.foundation.layout.a_2.d(padding, direction) + start;
                    int available = O0.a_2.h(constraints) - density.f(horizontal);
                    u.d_2 arrangement = (u.d_2) third;
                    int spacing = density.f(arrangement.a());
                    // Split the available width into equal columns; the remainder goes to the first ones.
                    int count = Math.max((available + spacing) / (density.f(((w.a_2) first).a) + spacing), 1);
                    int remaining = available - (count - 1) * spacing;
                    int base = remaining / count;
                    int extra = remaining % count;
                    ArrayList list = new ArrayList<>(count);
                    for (int index = 0; index < count; index++) {
                        list.add(Integer.valueOf((index < extra ? 1 : 0) + base));
                    }
                    int[] sizes = L3.n_2.f1(list);
                    int[] positions = new int[sizes.length];
                    arrangement.b(density, available, sizes, direction, positions);
                    return new w.t_2(sizes, positions);
                }
        }
    }

    /**
     * Fixes k at 4, the grid branch: l holds the cells, m the padding and n the arrangement.
     */
    public f_2(v_2 padding, w.a_2 cells, u.d_2 arrangement) {
        super(2);
        k = 4;
        m = padding;
        l = cells;
        n = arrangement;
    }
}
