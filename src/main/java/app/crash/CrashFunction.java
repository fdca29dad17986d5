/*
 * The crash reporter's one-argument callbacks, moved out of BackupFunction (which R8 had merged
 * them into) under their kind numbers: kind 1 records a kept-open note as a breadcrumb, kinds 6 to
 * 10 build the redacted replacements for Redactor's patterns and kind 11 logs a thread report line.
 */
package app.crash;

import O3.F_2;

import android.util.Log;

/** Holds no state except kind, so one instance always runs the same branch of b. */
public final class CrashFunction implements b4.c_2 {
    public final int kind;

    public CrashFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        N3.p_2 unit = N3.p_2.a;
        switch (this.kind) {
            case 1:
                String message = (String) obj;
                c4.k_2.e(message, "it");
                // Logs the message as a breadcrumb under the "finalizer_watchdog" category and
                // returns unit.
                CrashReporter.instance.addBreadcrumb("finalizer_watchdog", message);
                return unit;
            case 6:
                k4.e match3 = (k4.e) obj;
                c4.k_2.e(match3, "it");
                // Keeps the name in group 1 and hides the value, so a group 1 of "token" gives
                // "token=[redacted]".
                return ((F_2) match3.a()).get(1) + "=[redacted]";
            case 7:
                k4.e match4 = (k4.e) obj;
                c4.k_2.e(match4, "it");
                // Keeps the first path segment and hides the next two, so a group 1 of "live"
                // gives "/live/[redacted]/[redacted]/".
                return "/" + ((F_2) match4.a()).get(1) + "/[redacted]/[redacted]/";
            case 8:
                k4.e match5 = (k4.e) obj;
                c4.k_2.e(match5, "it");
                return ((F_2) match5.a()).get(1) + "[host]";
            case 9:
                k4.e match6 = (k4.e) obj;
                c4.k_2.e(match6, "it");
                return "" + ((F_2) match6.a()).get(1) + ((F_2) match6.a()).get(2) + "[host]";
            case 10:
                k4.e match7 = (k4.e) obj;
                c4.k_2.e(match7, "it");
                String path = (String) ((F_2) match7.a()).get(1);
                String afterArchive = k4.k_2.j1(path, '!', path);
                // If the part taken from path comes out empty, a fixed "[path]" is returned
                // instead, so the replacement is never blank.
                return afterArchive.length() == 0 ? "[path]" : afterArchive;
            case 11:
            default:
                String line = (String) obj;
                c4.k_2.e(line, "it");
                try {
                    // Writes each line as a warning under the tag "TYTV". Any failure inside
                    // logging is caught so it never reaches the caller.
                    Log.w("TYTV", line);
                } catch (Throwable error) {
                    android.support.v4.media.session.b_2.I(error);
                }
                return unit;
        }
    }
}
