/*
 * A suspend block with no captured state that builds the live channel list from AppState. It reads
 * all channels, the items stored under the LIVE category and the current filter keys, then returns
 * whatever AppState.arrange produces. create makes a fresh instance, and invoke chains create and
 * invokeSuspend.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.CatalogCategory;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LiveChannelsLoader extends U3.i_2 implements b4.e {
    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new LiveChannelsLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LiveChannelsLoader) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        AppState appState = AppState.INSTANCE;
        List channels = AppState.channels(false);
        Map sections = (Map) AppState.categoryItems.getValue();
        CatalogCategory live = CatalogCategory.LIVE;
        // A missing LIVE entry falls back to O3.w_2.j instead of being passed on as null.
        List liveItems = (List) sections.get(live);
        return AppState.arrange(channels, liveItems == null ? O3.w_2.j : liveItems, live, (Set) AppState.filterKeys.getValue());
    }

    public LiveChannelsLoader(int i, S3.d_2 continuation) {
        super(i, continuation);
    }
}
