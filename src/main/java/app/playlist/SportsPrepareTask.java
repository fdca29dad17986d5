/*
 * Coroutine body that rebuilds the sports-names cache file in the background for one refresh
 * request, tagged with the generation it was created for. create() binds a new copy to the
 * coroutine scope, invoke() runs that copy at once, and invokeSuspend() does the work: it stops
 * early if AppState.requestTime has moved on, writes sports_names.bin under AppState.cacheDir from
 * the given names, logs and reports any failure, and asks AppState for a refresh only while its
 * generation is still current.
 */
package app.playlist;

import android.support.v4.media.session.b_2;
import android.util.Log;

import app.crash.CrashReporter;
import app.util.PrefsWriter;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SportsPrepareTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long generation;
    public final List names;
    public Object scope;

    public SportsPrepareTask(long generation, Continuation continuation, List names) {
        super(2, continuation);
        this.generation = generation;
        this.names = names;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The captured generation and names carry over to the new instance, and only the scope
        // changes.
        SportsPrepareTask task = new SportsPrepareTask(this.generation, continuation, this.names);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SportsPrepareTask)this.create(((CoroutineScope)value), ((Continuation)continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b_2.h0(result);
        CoroutineScope scope = (CoroutineScope)this.scope;
        // A newer request superseded this one
        if(AppState.requestTime.get() != this.generation) {
            return Unit.INSTANCE;
        }
        Object outcome;
        try {
            Object sportKeywordMap = SportsNamesStore.sportKeywordMap;
            File dir = AppState.cacheDir;
            // cacheDir is a late-initialised property; if it is unset this throws, and the catch
            // below reports it like any other failure.
            if(dir == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dir");
                throw null;
            }
            SportsNamesStore.refreshCache(new File(dir, "sports_names.bin"), this.names);
            outcome = Unit.INSTANCE;
        }
        catch(Throwable throwable) {
            // Failures become an outcome value instead of propagating, so the task still reaches
            // the generation check and the refresh request.
            outcome = b_2.I(throwable);
        }
        Throwable error = N3.k_2.a(outcome);
        if(error != null) {
            Log.w("TYTV", "caught in sports prepare", error);
            PrefsWriter.reportCaught(error, "sports prepare: ", CrashReporter.instance, "caught");
        }
        // Checked again because a newer request may have started while the file was written; a
        // current generation triggers a refresh even after a failure.
        if(AppState.requestTime.get() == this.generation) {
            AppState.instance.requestRefresh();
        }
        return Unit.INSTANCE;
    }
}
