/*
 * A suspend block that returns VodRepository.getAvailableFavorites(VodKind.SERIES). invoke builds
 * a new instance through create for each run, so no state carries over between runs.
 */
package app.guide;

import app.epg.VodKind;
import app.epg.VodRepository;

import java.io.File;

public final class LoadSeriesCoroutine extends Q3.j_2 implements X3.e {
    @Override
    public final O3.d_2 create(Object value, O3.d_2 continuation) {
        return new LoadSeriesCoroutine(2, continuation);
    }

    @Override // X3.e
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadSeriesCoroutine) create((h4.x_2) scope, (O3.d_2) continuation)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through b_2.e0 before the lookup runs.
        android.support.v4.media.session.b_2.e0(result);
        File storeFile = VodRepository.storeFile;
        return VodRepository.getAvailableFavorites(VodKind.SERIES);
    }

    public LoadSeriesCoroutine(int arity, O3.d_2 continuation) {
        super(arity, continuation);
    }
}
