/*
 * Runs as a coroutine body that picks a source of groups by the filter's ordinal, then keeps only
 * the groups whose key FolderUtils accepts as regular. Each invoke builds a fresh instance through
 * create, so the filter is the only state carried into a run. The result list is new every time.
 */
package app.screens;

import app.crash.DecodeException;
import app.playlist.AppState;
import app.playlist.CatalogCategory;
import app.playlist.FolderUtils;
import app.playlist.GroupInfo;
import app.playlist.ItemKind;
import app.playlist.VodCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Set;

public final class FilteredItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CatalogCategory filter;

    public FilteredItemsLoader(CatalogCategory filter, Continuation completion) {
        super(2, completion);
        this.filter = filter;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FilteredItemsLoader(filter, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((FilteredItemsLoader) create((CoroutineScope) o1, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        // Ordinal 0 reads the channel list, 1 the movie categories and 2 the series categories.
        // Any other ordinal throws DecodeException, so a new CatalogCategory constant needs a
        // branch here.
        int ordinal = filter.ordinal();
        Iterable rawGroups;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new DecodeException(0);
                }
                VodCache vodCache = VodCache.INSTANCE;
                rawGroups = VodCache.getCategories(ItemKind.SERIES, true);
            } else {
                VodCache vodCache3 = VodCache.INSTANCE;
                rawGroups = VodCache.getCategories(ItemKind.MOVIE, true);
            }
        } else {
            AppState appState = AppState.instance;
            rawGroups = AppState.buildChannelList(true);
        }
        ArrayList list = new ArrayList();
        // Source order is kept. A group whose key is null fails the parameter check below and
        // aborts the whole load rather than being skipped.
        for (Object tmp : rawGroups) {
            GroupInfo group = (GroupInfo) tmp;
            Set reservedKeys = FolderUtils.reservedKeys;
            String key = group.key;
            Intrinsics.checkNotNullParameter(key, "key");
            if (FolderUtils.isRegularKey(key)) {
                list.add(tmp);
            }
        }
        return list;
    }

}
