/*
 * A coroutine body that applies D with SelectorMapper(14) to the list in stateHolder and returns
 * the result. A throwable is passed to I, and any result that is an N3.j_2 is replaced by O3.x_2.j
 * rather than thrown.
 */
package app.screens;

import java.util.List;

public final class ListLoader extends U3.i_2 implements b4.e {
    public final /* synthetic */ I.Z_2 stateHolder;
    public Object collectedValue;

    public ListLoader(I.Z_2 find, S3.d_2 size) {
        super(2, size);
        stateHolder = find;
    }

    @Override
    public final S3.d_2 create(Object arg, S3.d_2 listDeferred) {
        ListLoader coroutine = new ListLoader(this.stateHolder, listDeferred);
        coroutine.collectedValue = arg;
        return coroutine;
    }

    @Override
    public final Object invoke(Object flag, Object arg) {
        // Each call builds a new instance holding the first argument and runs it at once with the
        // unit value.
        return ((ListLoader)create((l4.z_2)flag, (S3.d_2)arg))
                .invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        l4.z_2 mutators = (l4.z_2)this.collectedValue;
        I.R0_2 listDeferred = this.stateHolder;
        Object loaded;
        try {
            loaded = l0.c_2.D((List)listDeferred.getValue(), new SelectorMapper(14));
        } catch (Throwable e) {
            loaded = android.support.v4.media.session.b_2.I(e);
        }
        if (loaded instanceof N3.j_2) {
            loaded = O3.x_2.j;
        }

        return loaded;
    }
}
