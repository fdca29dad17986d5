/*
 * Schedules EpgWorker with the hour count stored under epgHours, defaulting to 12, and reports any
 * failure rather than rethrowing it. create makes a fresh job carrying the context and scope,
 * invoke runs that job's invokeSuspend once, and the result is always N3.p_2.a whether scheduling
 * worked or not.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alsavia.tytv.work.EpgWorker;

import app.crash.CrashReporter;
import app.playlist.AppState;

public final class EpgScheduleJob extends U3.i_2 implements b4.e {
    public Object scope;
    public final Context context;

    public EpgScheduleJob(Context context, S3.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final S3.d_2 create(Object scope, S3.d_2 continuation) {
        EpgScheduleJob job = new EpgScheduleJob(context, continuation);
        job.scope = scope;
        return job;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        EpgScheduleJob job = (EpgScheduleJob) create(o, (S3.d_2) o1);
        N3.p_2 unit = N3.p_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        N3.p_2 unit = N3.p_2.a;
        android.support.v4.media.session.b_2.h0(o);
        Context context = this.context;
        Object outcome;
        // Any Throwable thrown in this block, including one from reading preferences, is caught.
        // When N3.k_2.a returns a non-null failure for the outcome, it is logged under the TYTV
        // tag and reported through CaughtLogger, and the method still returns N3.p_2.a.
        try {
            EpgWorker.Companion companion = EpgWorker.Companion;
            c4.k_2.b(context);
            companion.schedule(context, AppState.prefs().prefs.getInt("epgHours", 12));
            outcome = unit;
        } catch (Throwable error) {
            outcome = android.support.v4.media.session.b_2.I(error);
        }
        Throwable failure = N3.k_2.a(outcome);
        if (failure != null) {
            Log.w("TYTV", "caught in ".concat("epg schedule"), failure);
            CrashReporter.log("caught", "epg schedule: " + failure);
        }
        return unit;
    }
}
