/*
 * Builds sports rows as a coroutine body. create copies the captured groups and both states into a
 * new instance and keeps the scope argument in L$0, and invoke runs invokeSuspend on that copy.
 * The rows come from ScreenActions.buildSportsRows, fed the current SportsIndex, the group list,
 * the watched set and a map loaded from the store.
 */
package app.screens;

import android.util.Log;

import app.crash.CrashReporter;
import app.playlist.AppState;
import app.playlist.SportsIndex;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SportsRowsLoader extends U3.i_2 implements b4.e {
    public Object L$0;
    public final List $groups;
    public final I.Z_2 $settingsState$delegate;
    public final I.Z_2 $watchedState$delegate;

    public SportsRowsLoader(List list, I.Z_2 f2Var, I.Z_2 f2Var2, S3.d_2 continuation) {
        super(2, continuation);
        this.$groups = list;
        this.$settingsState$delegate = f2Var;
        this.$watchedState$delegate = f2Var2;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        SportsRowsLoader sportsRowsLoader =
                new SportsRowsLoader(this.$groups, this.$settingsState$delegate, this.$watchedState$delegate, continuation);
        sportsRowsLoader.L$0 = obj;
        return sportsRowsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SportsRowsLoader) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        android.support.v4.media.session.b_2.h0(obj);
        l4.z_2 coroutineScope = (l4.z_2) this.L$0;
        List list = this.$groups;
        I.R0_2 settingsState = this.$settingsState$delegate;
        I.R0_2 watchedState = this.$watchedState$delegate;
        try {
            SportsIndex sportsIndex = (SportsIndex) settingsState.getValue();
            Set set = (Set) watchedState.getValue();
            Object positions;
            // The inner try isolates the map load. A store failure therefore still produces rows,
            // built from the empty fallback map, instead of ending the whole build.
            try {
                AppState appState = AppState.instance;
                positions = AppState.getStore().loadPlaylistMap();
            } catch (Throwable th) {
                positions = android.support.v4.media.session.b_2.I(th);
            }
            // A failed map load falls back to an empty map
            O3.x_2 emptyMap = O3.x_2.j;
            failure = ScreenActions.buildSportsRows(sportsIndex, list, set, (Map) (positions instanceof N3.j_2 ? emptyMap : positions));
        } catch (Throwable th2) {
            failure = android.support.v4.media.session.b_2.I(th2);
        }
        // Only failures of the row build itself reach here. They are logged, passed to A.p_2.r
        // together with CrashReporter.instance, and the caller receives the value in emptyList
        // instead of the failure object.
        Throwable throwable = N3.k_2.a(failure);
        if (throwable != null) {
            Log.w("TYTV", "caught in ".concat("sports rows"), throwable);
            A.p_2.r(throwable, "sports rows: ", CrashReporter.instance, "caught");
        }
        O3.w_2 emptyList = O3.w_2.j;
        return failure instanceof N3.j_2 ? emptyList : failure;
    }
}
