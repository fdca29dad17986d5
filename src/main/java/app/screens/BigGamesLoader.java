/*
 * Coroutine body that builds the sorted list of big games, each paired with a channel.
 * GameRepository.selectGames takes the current channel list, the favorite set and the current
 * time. Each returned game is paired with GameRepository.findEventFor(game) in an N3.h_2, and the
 * pairs are sorted with SortComparator(2). create must store the coroutine scope in the scope
 * field, because invokeSuspend reads it from there. Any throwable along the way is logged under
 * "TYTV", reported to the error log, and turned into an empty list.
 */
package app.screens;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BigGamesLoader extends U3.i_2 implements b4.e {
    public Object scope;
    public final I.Z_2 channelsState;
    public final I.Z_2 favoritesState;

    public BigGamesLoader(I.Z_2 channelsState, I.Z_2 favoritesState, S3.d_2 continuation) {
        super(2, continuation);
        this.channelsState = channelsState;
        this.favoritesState = favoritesState;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        BigGamesLoader bigGamesLoader = new BigGamesLoader(this.channelsState, this.favoritesState, continuation);
        bigGamesLoader.scope = value;
        return bigGamesLoader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BigGamesLoader) create((l4.z_2) scope, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        android.support.v4.media.session.b_2.h0(value);
        l4.z_2 coroutineScope = (l4.z_2) this.scope;
        I.R0_2 channels = this.channelsState;
        I.R0_2 favorites = this.favoritesState;
        Object result;
        try {
            o4.P_2 repositoryState = app.playlist.GameRepository.gamesState;
            // The clock is read once, so every game is judged against the same instant.
            Iterable iterable = app.playlist.GameRepository.pickFeaturedGames((List) channels.getValue(), (Set) favorites.getValue(), System.currentTimeMillis());
            ArrayList list = new ArrayList<>(O3.q_2.Y(iterable, 10));
            for (app.playlist.Game game : (Iterable<app.playlist.Game>) iterable) {
                o4.P_2 currentState = app.playlist.GameRepository.gamesState;
                app.playlist.Channel channel = app.playlist.GameRepository.findEventFor(game);
                // The pairs keep the order selectGames returned until the sort below reorders
                // them.
                list.add(new N3.h_2(game, channel));
            }
            result = O3.o_2.A0(list, new GuideItemComparator(2));
        } catch (Throwable e) {
            result = android.support.v4.media.session.b_2.I(e);
        }
        // N3.k_2.a yields the throwable held by a failed result, or null when the result is the
        // sorted list.
        Throwable error = N3.k_2.a(result);
        if (error != null) {
            Log.w("TYTV", "caught in ".concat("big games"), error);
            shared.PrefsWriter.reportError(error, "big games: ", app.crash.CrashReporter.INSTANCE, "caught");
        }
        // Any failure yields an empty list
        O3.w_2 emptyList = O3.w_2.j;
        // Callers therefore get either the sorted pairs or O3.w_2.j, never the failure itself.
        return result instanceof N3.j_2 ? emptyList : result;
    }
}
