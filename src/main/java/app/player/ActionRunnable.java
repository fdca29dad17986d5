/*
 * Runnable wrapper that invokes a zero-argument action, chosen by mode. Modes 0, 2 and any other
 * value call the action directly and let exceptions propagate. Mode 1 catches any Throwable, so a
 * failing action only produces a warning log and a crash report tagged afterDialog.
 */
package app.player;

import android.util.Log;

import app.crash.CrashReporter;

import com.alsavia.tytv.ui.CommonKt;

public final class ActionRunnable implements Runnable {

    public final int mode;
    public final b4.a_2 action;

    public ActionRunnable(b4.a_2 function0, int mode) {
        this.mode = mode;
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        b4.a_2 function0 = this.action;
        switch (this.mode) {
            case 0:
                function0.a();
                break;
            case 1:
                I.S0_2 dialogState = CommonKt.getDialogState$delegate;
                Object result;
                try {
                    // Throwables, errors included, are turned into a result by b_2.I; whatever
                    // N3.k_2.a returns for that result is reported when it is non-null.
                    result = function0.a();
                } catch (Throwable e) {
                    result = android.support.v4.media.session.b_2.I(e);
                }
                Throwable error = N3.k_2.a(result);
                if (error != null) {
                    Log.w("TYTV", "caught in ".concat("afterDialog"), error);
                    A.p_2.r(error, "afterDialog: ", CrashReporter.instance, "caught");
                }
                break;
            case 2:
                function0.a();
                break;
            default:
                function0.a();
                break;
        }
    }
}
