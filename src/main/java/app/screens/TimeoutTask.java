/*
 * Runs one of four actions on a shared LaunchSession, picked by kind: finishing it with
 * "attach-timeout" or "launch-timeout", calling its callback, or finishing it with "timeout". The
 * first two check finished first, so a session that has already ended is not finished a second
 * time.
 */
package app.screens;

public final class TimeoutTask implements Runnable {
    public final int kind;
    public final LaunchSession session;

    public TimeoutTask(LaunchSession launchSession, int kind) {
        this.kind = kind;
        this.session = launchSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LaunchSession launchSession = this.session;
                // Also requires attachedAt to still be 0; any other value keeps the session going.
                if (!launchSession.finished && launchSession.attachedAt == 0) {
                    launchSession.finish("attach-timeout");
                    break;
                }
                break;
            case 1:
                LaunchSession launchSession2 = this.session;
                if (!launchSession2.finished) {
                    launchSession2.finish("launch-timeout");
                    break;
                }
                break;
            case 2:
                LaunchSession launchSession3 = this.session;
                try {
                    // Read once into a local so the null check and the call see one reference; any
                    // Throwable thrown goes to b_2.I instead of leaving run.
                    b4.a_2 callback = launchSession3.callback;
                    if (callback != null) {
                        callback.a();
                    }
                } catch (Throwable th) {
                    android.support.v4.media.session.b_2.I(th);
                }
                break;
            default:
                // Any kind above 2 or below 0 finishes the session without looking at finished.
                this.session.finish("timeout");
                break;
        }
    }
}
