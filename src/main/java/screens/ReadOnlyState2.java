/*
 * Producer of the guide's category list: "All channels", "Favourites" (while no favourite list
 * exists) or each favourite list, and then the visible channel groups, as (key, label) pairs. It runs again whenever one of the
 * inputs the screen keys it on changes (channels, guide matches, hidden groups, group titles,
 * favourite lists).
 */
package screens;

import app.playlist.AppState;
import app.playlist.FavList;
import app.playlist.GroupItem;
import java.util.ArrayList;
import java.util.List;

public final class ReadOnlyState2 extends U3.i_2 implements b4.e {
    public final I.Z_2 favoriteLists;
    public Object receiver;

    public ReadOnlyState2(I.Z_2 favoriteLists, S3.d_2 continuation) {
        super(2, continuation);
        this.favoriteLists = favoriteLists;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        ReadOnlyState2 copy = new ReadOnlyState2(favoriteLists, continuation);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReadOnlyState2) create(scope, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList<N3.h_2> groups = new ArrayList<>();
        groups.add(new N3.h_2("__all__", "All channels"));
        // All the favourites stand as one entry until lists hold them; then each list has its own (as the home rail's).
        if (((List<?>) favoriteLists.getValue()).isEmpty()) groups.add(new N3.h_2("__fav__", "Favourites"));
        for (Object list : (List<?>) favoriteLists.getValue()) {
            FavList favList = (FavList) list;
            groups.add(new N3.h_2("__fav__:" + favList.id, favList.name));
        }
        for (GroupItem group : AppState.groups(false)) {
            groups.add(new N3.h_2(group.getKey(), group.getTitle()));
        }
        ((recomposer.MutableState) receiver).setValue(groups);
        return N3.p_2.a;
    }
}
