/*
 * Coroutine body that searches VOD items of one kind for the text held in $searchQuery and returns
 * the result. Any Throwable from the search is caught and passed to b_2.w, and a K3.j_2 result is
 * replaced by L3.w_2.j.
 */
package app.guide;

import app.epg.VodKind;
import app.epg.VodRepository;

import java.io.File;

public final class PlaylistLoader extends Q3.j_2 implements X3.e {
    /**
     * Holds the object passed to create, which invokeSuspend reads back as the coroutine scope.
     */
    public Object L$0;
    public final VodKind $repository;
    public final I.Z_2 $searchQuery;

    public PlaylistLoader(VodKind kind, I.Z_2 searchQuery, O3.d_2 continuation) {
        super(2, continuation);
        $repository = kind;
        $searchQuery = searchQuery;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        PlaylistLoader loader = new PlaylistLoader($repository, $searchQuery, continuation);
        loader.L$0 = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Unlike the jobs that return unit, invoke returns the body's result, so the caller
        // receives the list.
        return ((PlaylistLoader) create((h4.x_2) obj, (O3.d_2) obj1)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        h4.x_2 scope = (h4.x_2) L$0;
        Object items;
        try {
            File baseDir = VodRepository.baseDir;
            float cardWidth = BrowseScreensKt.CardWidth;
            items = VodRepository.search($repository, (String) $searchQuery.getValue());
        } catch (Throwable e) {
            items = android.support.v4.media.session.b_2.w(e);
        }
        // A failed lookup yields the empty list
        L3.w_2 empty = L3.w_2.j;
        return items instanceof K3.j_2 ? empty : items;
    }
}
