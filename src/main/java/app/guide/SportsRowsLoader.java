/*
 * Builds sports sections from the current index and favorites. invokeSuspend reads dataState and
 * favoritesState, takes a snapshot of the channel store and passes them with entries to
 * buildGameSections. When K3.k_2.a finds an error in the result, it is logged and recorded as a
 * breadcrumb, and a K3.j_2 result is replaced by L3.w_2.j before it is returned.
 */
package app.guide;

import android.util.Log;

import app.crash.CrashReporter;
import app.epg.ChannelRepository;
import app.epg.SportsIndex;
import app.sports.SportsScreenKt;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SportsRowsLoader extends Q3.j_2 implements X3.e {
    public Object scope;
    public final List entries;
    public final I.Z_2 dataState;
    public final I.Z_2 favoritesState;

    public SportsRowsLoader(List entries, I.Z_2 dataState, I.Z_2 favoritesState, O3.d_2 continuation) {
        super(2, continuation);
        this.entries = entries;
        this.dataState = dataState;
        this.favoritesState = favoritesState;
    }

    @Override
    public final O3.d_2 create(Object value, O3.d_2 continuation) {
        I.Z_2 dataState = this.dataState;
        I.Z_2 favoritesState = this.favoritesState;
        SportsRowsLoader sportsRowsLoader = new SportsRowsLoader(entries, dataState, favoritesState, continuation);
        // create makes a fresh copy for each run and stores the given value as scope. invoke
        // builds one and immediately runs invokeSuspend with K3.o_2.a.
        sportsRowsLoader.scope = value;
        return sportsRowsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SportsRowsLoader) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        h4.x_2 coroutineScope = (h4.x_2) this.scope;
        List entries = this.entries;
        I.R0_2 dataState = this.dataState;
        I.R0_2 favoritesState = this.favoritesState;
        Object result;
        try {
            SportsIndex sportsIndex = (SportsIndex) dataState.getValue();
            Set favorites = (Set) favoritesState.getValue();
            Object storeResult;
            try {
                ChannelRepository repository = ChannelRepository.instance;
                // Only the store lookup is caught here, so the sections are still built from the
                // other inputs when it fails.
                storeResult = ChannelRepository.requireStore().snapshot();
            } catch (Throwable th) {
                storeResult = android.support.v4.media.session.b_2.w(th);
            }
            // A failed store lookup falls back to an empty map.
            L3.x_2 emptyMap = L3.x_2.j;
            result = SportsScreenKt.buildGameSections(sportsIndex, entries, favorites,
                    (Map) (storeResult instanceof K3.j_2 ? emptyMap : storeResult));
        } catch (Throwable th) {
            result = android.support.v4.media.session.b_2.w(th);
        }
        Throwable error = K3.k_2.a(result);
        if (error != null) {
            // The log tag is TYTV, and the breadcrumb holds only the exception's simple class
            // name, for example sports rows: IllegalStateException.
            Log.w("TYTV", "caught in ".concat("sports rows"), error);
            CrashReporter.INSTANCE.addBreadcrumb("caught", "sports rows: ".concat(error.getClass().getSimpleName()));
        }
        L3.w_2 emptyList = L3.w_2.j;
        return result instanceof K3.j_2 ? emptyList : result;
    }
}
