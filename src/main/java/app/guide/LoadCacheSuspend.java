/*
 * invoke makes a fresh instance through create and runs invokeSuspend on it with
 * UnitValue.INSTANCE, all within the one call.
 */
package app.guide;

import app.epg.Reminder;
import app.epg.ReminderStore;

import base.Failure;
import base.UnitValue;

import collect.ListUtils;

import continuation.ResumeHandle;

import coroutine.SuspendBody;

import flow.StateStream;

import functions.ComposeLambda;

import scope.TaskScope;

/**
 * Suspend body that prunes the reminders due before now and returns the first of them, or
 * null if that fails.
 */
public final class LoadCacheSuspend extends SuspendBody implements ComposeLambda {

    public Object scope;

    public LoadCacheSuspend(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    /**
     * The value, a TaskScope when it comes from invoke, is kept in scope on a new arity-2
     * instance, so each run starts from its own object.
     */
    @Override
    public ResumeHandle create(Object value, ResumeHandle completion) {
        var instance = new LoadCacheSuspend(2, completion);
        instance.scope = value;
        return instance;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LoadCacheSuspend) create((TaskScope) value, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        TaskScope scope = (TaskScope) this.scope;
        Object outcome;
        try {
            StateStream reminders = ReminderStore.reminders;
            // The time is read once per run; firstOrNull gives null when nothing was pruned.
            var missed = ReminderStore.pruneExpired(System.currentTimeMillis());
            outcome = (Reminder) ListUtils.firstOrNull(missed);
        } catch (Throwable error) {
            // Any throwable goes to b_2.w, and a Failure result becomes null on return, so an
            // error and an empty list look the same to the caller.
            outcome = android.support.v4.media.session.b_2.w(error);
        }
        return outcome instanceof Failure ? null : outcome;
    }
}
