/*
 * Works out the favourite-games list from the stored playlist items and the set held in the
 * multi-view state, using the current time. create copies the items and the state into a new
 * instance and stores the incoming argument, and invoke then runs invokeSuspend on that instance
 * once.
 */
package app.screens;

import app.playlist.PlaylistUtils;

import java.util.List;
import java.util.Set;

public final class PlaylistLoader extends U3.i_2 implements b4.e {
    public Object emittedValue;
    public final List playlistItems;
    public final I.Z_2 multiViewState;

    public PlaylistLoader(I.Z_2 multiViewState, S3.d_2 continuation, List playlistItems) {
        super(2, continuation);
        this.playlistItems = playlistItems;
        this.multiViewState = multiViewState;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        PlaylistLoader playlistLoader = new PlaylistLoader(this.multiViewState, continuation, this.playlistItems);
        playlistLoader.emittedValue = obj;
        return playlistLoader;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlaylistLoader) create((l4.z_2) obj, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object list;
        android.support.v4.media.session.b_2.h0(obj);
        l4.z_2 coroutineScope = (l4.z_2) this.emittedValue;
        try {
            // The set is read each time this runs, not when the loader is built, so every run sees
            // the latest selection. Any Throwable thrown inside is caught here.
            list = PlaylistUtils.favouriteGames(this.playlistItems, (Set) this.multiViewState.getValue(), System.currentTimeMillis(), new SelectorMapper(25));
        } catch (Throwable th) {
            list = android.support.v4.media.session.b_2.I(th);
        }
        // A failed load shows as an empty list.
        return list instanceof N3.j_2 ? O3.w_2.j : list;
    }
}
