/*
 * Coroutine body that stops every scheduled recording and clears the schedule list, unless the
 * active profile is a kids profile or the scheduler is not ready. Under the scheduler's lock it
 * stops live recordings, cancels each alarm, collects one tryActivate outcome per recording, and
 * sets the list to empty before persisting. cleanupRecording then runs for each recording after
 * the lock is released.
 */
package app.screens;

import android.content.Context;

import app.dvr.Recording;
import app.dvr.RecordingScheduler;
import app.dvr.RecordingStatus;
import app.playlist.AppState;
import app.playlist.Profile;

import collections.Collections2;
import collections.EmptyList;

import continuations.Continuation;

import N3.h_2;
import core.Unit;

import coroutines.CoroutineScope;

import flow.MutableStateFlow;

import functions.Function2;

import intrinsics.Intrinsics;

import lambdas.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

public final class RecordingShutdown extends SuspendLambda implements Function2 {
    public final Context context;

    public RecordingShutdown(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecordingShutdown(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the whole body synchronously on a fresh instance and returns Unit whatever
        // invokeSuspend returns.
        RecordingShutdown task = (RecordingShutdown) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.h0(result);
        RecordingScheduler scheduler = RecordingScheduler.instance;
        // initialize runs before ready is read, and it runs even for kids profiles.
        scheduler.initialize(this.context);
        boolean kids = ((Profile) ((MutableStateFlow) AppState.profileState.flow).getValue()).kids;
        if (!kids && RecordingScheduler.ready) {
            ArrayList results;
            synchronized (scheduler) {
                List value = (List) RecordingScheduler.schedules.getValue();

                // Only recordings in RECORDING state get stopRecording, but every recording's
                // alarm is cancelled.
                for (Recording recording : (List<Recording>) value) {
                    if (recording.state == RecordingStatus.RECORDING) {
                        RecordingScheduler.stopRecording(recording.id);
                    }

                    RecordingScheduler.cancelAlarmFor(RecordingScheduler.instance, recording.id);
                }

                // Built from the same list read above, so results holds one pair per recording in
                // it.
                results = new ArrayList<>(Collections2.collectionSizeOrDefault(value, 10));
                for (Recording recording : (List<Recording>) value) {
                    h_2 outcome = RecordingScheduler.tryActivate(recording);
                    results.add(new h_2(recording, outcome));
                }

                // Java monitors are reentrant, and this is the same object as scheduler, so
                // locking it again here does not block.
                synchronized (RecordingScheduler.instance) {
                    MutableStateFlow schedules = RecordingScheduler.schedules;

                    List current = (List) schedules.getValue();
                    Intrinsics.checkNotNullParameter(current, "it");
                    schedules.updateState(null, EmptyList.INSTANCE);
                    RecordingScheduler.persistSchedules();
                }
            }

            // Cleanup runs outside the lock, once per recording, with the outcome tryActivate
            // returned for it.
            for (h_2 entry : (ArrayList<h_2>) results) {
                RecordingScheduler.cleanupRecording((Recording) entry.first, (h_2) entry.second);
            }

            int count = results.size();
        }

        return Unit.INSTANCE;
    }
}
