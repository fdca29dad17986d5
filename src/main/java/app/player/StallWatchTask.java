/*
 * Repeating task on a LivePlayer's handler, with kind choosing one of two loops. Kind 0 runs
 * checkStall every 2 seconds and logs and reports any throwable, so a failing check still
 * reschedules. Any other kind refreshes timeshift state every 500 ms and stops once timeshift is
 * null.
 */
package app.player;

import android.util.Log;

import app.crash.CrashReporter;

import kotlin.Unit;

public final class StallWatchTask implements Runnable {
    public final int kind;
    public final LivePlayer owner;

    public StallWatchTask(LivePlayer owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final LivePlayer player = owner;
                Object result;
                try {
                    result = Unit.INSTANCE;
                    // result stays Unit only when checkStall returns normally.
                    player.checkStall();
                } catch (Throwable th) {
                    result = android.support.v4.media.session.b_2.w(th);
                }
                Throwable failure = K3.k_2.a(result);
                if (failure != null) {
                    Log.w("TYTV", "caught in ".concat("stall watch"), failure);
                    CrashReporter.INSTANCE.log("caught", "stall watch: ".concat(failure.getClass().getSimpleName()));
                }
                // Vuelve a revisar en 2 s.
                player.handler.postDelayed(this, 2000L);
                return;
            }
            default: {
                LivePlayer channelPlayer = owner;
                channelPlayer.updateTimeshiftState();
                // Sigue actualizando mientras haya timeshift activo.
                if (channelPlayer.timeshift != null) {
                    // The update runs before this test, so a pass that clears timeshift still
                    // applies one last update.
                    channelPlayer.handler.postDelayed(this, 500L);
                }
                return;
            }
        }
    }
}
