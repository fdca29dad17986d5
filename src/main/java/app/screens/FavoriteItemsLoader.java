/*
 * A suspend lambda that ignores its input and builds one ChannelCategory per favorite list, using
 * the current value of AppState.favListFlow. invoke creates a fresh instance and runs it
 * immediately, so each call reads the flow at that moment and never waits.
 */
package app.screens;

import java.util.ArrayList;
import java.util.List;

import app.playlist.AppState;
import app.playlist.ChannelCategory;
import app.playlist.FavList;
import app.playlist.FavoriteLists;

import functions.Function2;

import continuation.Continuation;

import core.Unit;

import collections.IterableUtils;

import coroutines.SuspendLambda;

public final class FavoriteItemsLoader extends SuspendLambda implements Function2 {
    public FavoriteItemsLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteItemsLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoriteItemsLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        AppState appState = AppState.instance;
        List defaultCategories = FavoriteLists.DEFAULT_CATEGORIES;
        ArrayList lists = FavoriteLists.nonEmptyLists((List) AppState.favListFlow.getValue());
        ArrayList arrayList = new ArrayList(IterableUtils.collectionSizeOrDefault(lists, 10));
        for (FavList favList : (ArrayList<FavList>) lists) {
            List categories = FavoriteLists.DEFAULT_CATEGORIES;
            // The "__fav__:" prefix keeps these category keys apart from the ids of other
            // categories.
            String key = ComposeUtils.concat("__fav__:", favList.id);
            AppState state = AppState.instance;
            // The count covers only the list's keys that pass AppState.filterVisible, so hidden
            // channels do not inflate it.
            int size = AppState.filterVisible(favList.keys).size();
            String name = favList.name;
            arrayList.add(new ChannelCategory(size, key, name));
        }
        return arrayList;
    }
}
