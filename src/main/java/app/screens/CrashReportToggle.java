package app.screens;

import android.content.Context;

import app.crash.CrashReporter;
import app.playlist.AppState;
import app.work.dispatch.Task;

public final class CrashReportToggle implements b4.Function0 {
    public final int $r8$classId;
    public final I.Z_2 $state$delegate;
    public final Context $context;

    public CrashReportToggle(I.Z_2 state, Context context) {
        this.$r8$classId = 0;
        this.$state$delegate = state;
        this.$context = context;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        Context ctx = this.$context;
        I.Z_2 state = this.$state$delegate;
        switch (this.$r8$classId) {
            case 0:
                state.setValue(Boolean.FALSE);
                l4.B_2.x(AppState.scope, s4.d_2.l, null, new RecordingShutdown(ctx, null), 2);
                break;
            default:
                // The state is read again after the flip, so send holds the new value; for
                // example, true becomes false and nothing is queued.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                CrashReporter crashReporter = CrashReporter.instance;
                boolean send = ((Boolean) state.getValue()).booleanValue();
                c4.k_2.e(ctx, "ctx");
                try {
                    // apply() writes the preference without waiting for the disk, and any
                    // Throwable here is passed to b_2.I while the toggle still finishes.
                    ctx.getSharedPreferences("crashreport", 0).edit().putBoolean("send", send).apply();
                } catch (Throwable th) {
                    android.support.v4.media.session.b_2.I(th);
                }
                if (send) {
                    try {
                        // A failing execute is caught the same way, so the state and preference
                        // change stand.
                        CrashReporter.scheduler.execute(new Task(CrashReporter.instance, 3, null));
                    } catch (Throwable th2) {
                        android.support.v4.media.session.b_2.I(th2);
                    }
                }
                break;
        }
        return unit;
    }

    public CrashReportToggle(Context context, I.Z_2 state) {
        this.$r8$classId = 1;
        this.$context = context;
        this.$state$delegate = state;
    }
}
