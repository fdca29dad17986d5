/*
 * Handles back presses in one of two modes, fixed by the constructor used. Kind 0 lets the main
 * activity's default back handling run, but only when its conditions hold. Kind 1 hands the press,
 * together with this callback, to the target handler.
 */
package app.screens;

import android.os.SystemClock;

import com.alsavia.tytv.ui.MainActivity;

import S0.b_2;

/** Back-press callback of the main activity (kind 0) or of a dialog handler (kind 1). */
public final class BackPressCallback extends c.n_2 {
    public final int kind;
    public final Object target; // MainActivity (kind 0) / the back handler (kind 1).

    public BackPressCallback(MainActivity activity) {
        super(true);
        kind = 0; target = activity;
    }

    public BackPressCallback(boolean enabled, b_2 activity) {
        super(enabled); kind = 1; target = activity;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0 -> {
                // When an overlay is open, the block time has not yet passed, or the activity is
                // not ready, the press is consumed and nothing happens.
                if (ScreenActions.intro == null && SystemClock.elapsedRealtime() >= ScreenActions.inputBlockedUntil && ((MainActivity) target).ready) {
                    // Disable this callback so the dispatcher's default back handling runs, then enable it again.
                    a = false;
                    // After each change to the enabled flag, the object held in c, if any, is run.
                    c4.i_2 s0 = c; if (s0 != null) ((b4.a_2) s0).a();
                    ((MainActivity) target).a().c();
                    a = true;
                    c4.i_2 s1 = c; if (s1 != null) ((b4.a_2) s1).a();
                }
            }
            // Any kind other than 0 passes this callback to the target's b method.
            default -> ((b_2) target).b(this);
        }
    }
}
