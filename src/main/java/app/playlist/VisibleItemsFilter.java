/*
 * Coroutine body that chooses which favourite items may be shown. When VodCache.favoriteItems
 * is empty, it returns O3.w_2.j at once without gathering any visibility data. Otherwise it
 * collects the visible ids and the visible categories from StreamManager and the kids flag from
 * the current me-channel state. It keeps each item whose key passes the visibility rules and whose
 * name passes VodCache.isAdultAllowed. create builds a new instance for each invoke, so no
 * state carries over between runs.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

public final class VisibleItemsFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public VisibleItemsFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisibleItemsFilter(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VisibleItemsFilter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        o4.P_2 favoriteItems = VodCache.favoriteItems;
        Object result;
        if (((Map) favoriteItems.getValue()).isEmpty()) {
            result = O3.w_2.j;
        } else {
            HashSet visibleIds = VodCache.collectVisibleIds();
            ArrayList visible = VodCache.collectVisibleCategories();
            // hiddenKeys holds the keys of the categories in the visible list.
            HashSet hiddenKeys = new HashSet<>();
            for (VodCategory it : (ArrayList<VodCategory>) visible) {
                hiddenKeys.add(it.key);
            }
            boolean kids = ((Profile) ((o4.P_2) AppState.meChannelState.flow).getValue()).kids;
            Iterable items = (Iterable) ((Map) favoriteItems.getValue()).values();
            ArrayList destination = new ArrayList<>();
            for (Object element : items) {
                VodItem it2 = (VodItem) element;
                String id2 = it2.playlistId;
                ItemKind item2 = it2.kind;
                String contentId = it2.categoryId;
                // The key of the item's category: movie keys use the 'vm:' prefix and all other
                // kinds 'vs:', so a movie with playlistId 'p1' in category '42' gives 'vm:p1|42'.
                String contentKey = (item2 == ItemKind.MOVIE ? "vm:" : "vs:") + id2 + "|" + contentId;
                boolean allowed2;
                // A key that matches a listed category follows the visible-id set; any other item
                // follows the playlist's visibility, unless kids is set, in which case it is
                // always dropped.
                if (hiddenKeys.contains(contentKey)) {
                    allowed2 = visibleIds.contains(contentKey);
                } else if (!kids) {
                    allowed2 = AppState.isVisible(it2.playlistId);
                } else {
                    allowed2 = false;
                }
                if (allowed2 && VodCache.isAdultAllowed(it2.name)) {
                    destination.add(element);
                }
            }
            result = destination;
        }
        return result;
    }
}
