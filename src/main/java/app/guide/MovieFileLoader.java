/*
 * A suspending task that returns the favorites VodRepository reports as available for movies.
 */
package app.guide;

import app.epg.VodKind;
import app.epg.VodRepository;

import java.io.File;

public final class MovieFileLoader extends Q3.j_2 implements X3.e {

    public MovieFileLoader(int i, O3.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        // Ignores obj and builds a fresh instance bound to the given continuation.
        return new MovieFileLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a new instance, so no state carries over between runs.
        return ((MovieFileLoader) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        File baseDir = VodRepository.baseDir;
        return VodRepository.getAvailableFavorites(VodKind.MOVIE);
    }
}
