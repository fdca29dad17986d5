/*
 * Runs a stored X3.a_2 through its a() method. Kind 0 catches any failure and logs it along with a
 * crash-report breadcrumb; every other kind lets exceptions reach the caller of run.
 */
package app.guide;

import android.util.Log;

import com.alsavia.tytv.ui.CommonKt;

import app.crash.CrashReporter;

public final class DialogTask implements Runnable {
    public final int kind;

    public final X3.a_2 action;

    public DialogTask(X3.a_2 action0, int i) {
        this.kind = i;
        this.action = action0;
    }

    @Override
    public final void run() {
        X3.a_2 afterDialog = this.action;
        switch (this.kind) {
            case 0:
                K3.l_2 logger = CommonKt.mainHandler;
                Object result;
                try {
                    result = afterDialog.a();
                } catch (Throwable e1) {
                    // The Throwable is turned into a result value by b_2.w and recovered by
                    // K3.k_2.a, so it ends as a log line rather than escaping run.
                    result = android.support.v4.media.session.b_2.w(e1);
                }
                Throwable failure = K3.k_2.a(result);
                if (failure != null) {
                    Log.w("TYTV", "caught in ".concat("afterDialog"), failure);
                    // Only the simple class name goes into the breadcrumb, not the message.
                    CrashReporter.INSTANCE.addBreadcrumb("caught", "afterDialog: ".concat(failure.getClass().getSimpleName()));
                }
                return;
            case 1:
                afterDialog.a();
                return;
            default:
                afterDialog.a();
                return;
        }
    }
}
