/*
 * Two-argument callbacks for a LivePlayer. Kind 0 is a predicate over a restarting flag and
 * an elapsed time; any other kind posts a playlist task to the controller's handler.
 */
package app.player;

import c4.k_2;

import app.work.dispatch.DispatchTask;

import b4.c_2;
import b4.e;

import N3.p_2;

public final class PlaylistCallbacks implements e {
    public final int kind;
    public final LivePlayer owner;

    public PlaylistCallbacks(LivePlayer playerController, int kind) {
        this.kind = kind;
        this.owner = playerController;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                boolean isRestarting = ((Boolean) p0).booleanValue();
                long elapsedMs = ((Long) p1).longValue();
                LivePlayer playerController = this.owner;
                // True only with fewer than 2 retries, a non-VOD stream, no restart underway and
                // at least 1,000,000 elapsed. So retryCount 1 at 1,200,000 passes, and retryCount
                // 2 never does.
                return Boolean.valueOf(playerController.stallTimer.retryCount < 2 && !playerController.isVod && !isRestarting && elapsedMs >= 1000000L);
            default:
                String playlistId = (String) p0;
                c_2 done = (c_2) p1;
                k_2.e(playlistId, "playlistId");
                k_2.e(done, "done");
                LivePlayer playerController2 = this.owner;
                // Returns at once; done is handed to DispatchTask and is not called here.
                playerController2.handler.post(new DispatchTask(done, playerController2, playlistId, 2));
                return p_2.a;
        }
    }
}
