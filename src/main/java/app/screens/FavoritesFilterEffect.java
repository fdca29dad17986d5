/*
 * Effect body of FavoritesSection.filterFavorites: the movies and series whose key is among the
 * favourites, in the favourites' order, without adult titles while the adult filter is on.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.ContentFilter;
import app.playlist.VodCache;
import app.playlist.VodItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FavoritesFilterEffect extends SuspendLambda implements b4.e {
    public final I.Z_2 result;
    public final Map favs;

    public FavoritesFilterEffect(I.Z_2 result, Map favs, Continuation continuation) {
        super(2, continuation);
        this.result = result;
        this.favs = favs;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FavoritesFilterEffect(result, favs, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavoritesFilterEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        android.support.v4.media.session.b_2.h0(value);
        HashMap<String, VodItem> byKey = new HashMap<>();
        for (VodItem item : VodCache.movies.getValue()) byKey.put(item.cacheKey(), item);
        for (VodItem item : VodCache.series.getValue()) byKey.put(item.cacheKey(), item);
        boolean hideAdult = AppState.filterEnabled.getValue();
        ArrayList<VodItem> list = new ArrayList<>();
        for (Object key : favs.keySet()) {
            VodItem item = byKey.get(key);
            if (item != null && !(hideAdult && ContentFilter.isAdultTitle(item.name))) list.add(item);
        }
        result.setValue(list);
        return Unit.INSTANCE;
    }
}
