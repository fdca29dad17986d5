/*
 * Clears the VodRepository cache as a two-argument callback. invoke builds a fresh CacheClearer
 * through create, runs its invokeSuspend body directly, ignores what it returns, and returns the
 * shared K3.o_2.a value.
 */
package app.guide;

import app.epg.VodRepository;

import java.io.File;

public final class CacheClearer extends Q3.j_2 implements X3.e {
    public CacheClearer(int arity, O3.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final O3.d_2 create(Object input, O3.d_2 completion) {
        return new CacheClearer(2, completion);
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        // The input is cast to h4.x_2 even though create ignores it, so any other input type
        // throws ClassCastException here before any cache work.
        CacheClearer clearer = (CacheClearer) create((h4.x_2) input, (O3.d_2) completion);
        K3.o_2 unit = K3.o_2.a;
        clearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to b_2.e0 before VodRepository.clearCache() runs.
        android.support.v4.media.session.b_2.e0(result);
        File cacheDir = VodRepository.cacheDir;
        VodRepository.clearCache();
        return K3.o_2.a;
    }
}
