/*
 * Schedules the background guide refresh through EpgWorker, using the "epgHours" value from the
 * channel store's shared preferences, or 12 when that key is absent. Any throwable from reading
 * the store or scheduling is caught. It is logged as a warning under the "TYTV" tag and added as a
 * crash-reporter breadcrumb, so the caller never sees the failure. create copies the context into
 * a fresh instance and stores the scope. invoke builds one of these and runs its body directly.
 */
package app.guide;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alsavia.tytv.work.EpgWorker;

import app.crash.CrashReporter;
import app.epg.ChannelRepository;

public final class EpgScheduleCoroutine extends Q3.j_2 implements X3.e {

    public Object scope;

    public final Context context;

    public EpgScheduleCoroutine(Context context, O3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final O3.d_2 create(Object scope, O3.d_2 continuation) {
        EpgScheduleCoroutine coroutine = new EpgScheduleCoroutine(context, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke discards whatever invokeSuspend returns and always hands back Unit; the body has
        // no suspension point of its own.
        EpgScheduleCoroutine coroutine =
                (EpgScheduleCoroutine) create((h4.x_2) coroutineScope, (O3.d_2) continuation);
        K3.o_2 unit = K3.o_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        K3.o_2 unit = K3.o_2.a;
        android.support.v4.media.session.b_2.e0(previousResult);
        h4.x_2 coroutineScope = (h4.x_2) scope;
        final Context context = this.context;
        Object result;
        try {
            EpgWorker.Companion.schedule(
                    context, ((SharedPreferences) ChannelRepository.requireStore().prefs).getInt("epgHours", 12));
            result = unit;
        } catch (Throwable th) {
            result = android.support.v4.media.session.b_2.w(th);
        }
        Throwable th2 = K3.k_2.a(result);
        // A non-null th2 is logged and reported with only its simple class name, never the
        // message. It is not rethrown, and Unit is returned on both paths.
        if (th2 != null) {
            Log.w("TYTV", "caught in epg schedule", th2);
            CrashReporter.INSTANCE.addBreadcrumb(
                    "caught", "epg schedule: " + th2.getClass().getSimpleName());
        }
        return unit;
    }
}
