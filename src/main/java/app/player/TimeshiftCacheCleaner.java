/*
 * Coroutine body that recursively deletes the timeshift folder inside the app cache directory of
 * the owning LivePlayer. create makes a fresh copy for each launch and stores the coroutine
 * scope on it; invoke builds that copy and runs invokeSuspend immediately. The body never suspends
 * and always returns Unit.
 */
package app.player;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimeshiftCacheCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final LivePlayer owner;

    public TimeshiftCacheCleaner(LivePlayer controller, Continuation continuation) {
        super(2, continuation);
        this.owner = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TimeshiftCacheCleaner task = new TimeshiftCacheCleaner(owner, continuation);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance per call keeps the scope field from being shared between launches.
        TimeshiftCacheCleaner task = (TimeshiftCacheCleaner) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        LivePlayer controller = owner;
        // Failures while deleting the timeshift cache are ignored.
        try {
            // deleteRecursively signals partial failure through its boolean result, which is not
            // checked; only thrown errors reach the catch.
            FilesKt.deleteRecursively(new File(controller.appContext.getCacheDir(), "timeshift"));
        } catch (Throwable e) {
            android.support.v4.media.session.b_2.I(e);
        }
        return Unit.INSTANCE;
    }
}
