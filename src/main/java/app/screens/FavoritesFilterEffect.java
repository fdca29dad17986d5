/*
 * Effect body of FavoritesSection.filterFavorites: ListLoadTask fills result with the favourite
 * movies and series that VisibleItemsFilter lets the active profile see (visible categories, a
 * kids profile's allowed ones, the adult filter).
 */
package app.screens;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FavoritesFilterEffect extends SuspendLambda implements b4.e {
    public final I.Z_2 result;
    public final Map favs;
    private int label;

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
        if (label == 0) {
            label = 1;
            Object done = ListLoadTask.INSTANCE.run((MutableState) result, favs, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        }
        return Unit.INSTANCE;
    }
}
