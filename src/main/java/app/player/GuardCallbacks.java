/*
 * One-argument callbacks for a LivePlayer, with kind picking the behaviour. They cover a
 * memory-pressure gate on a position value, URL matchers against the controller's direct and VOD
 * URLs, hand-offs that post work to the controller's handler, cleanup objects for disposable
 * effects, and detaching a video host. Kind 4 takes an AlertLevel, which is the value
 * MemoryPressureMonitor passes to its listener when pressure rises.
 */
package app.player;

import N3.p_2;

import c4.k_2;

import I.G_2;

import u1.l_2;

import app.crash.DecodeException;

import A2.K_2;
import app.work.dispatch.Task;

import b4.c_2;

public final class GuardCallbacks implements c_2 {
    public final int kind;
    public final LivePlayer owner;

    public GuardCallbacks(LivePlayer playerController, int kind) {
        this.kind = kind;
        this.owner = playerController;
    }

    @Override
    public final Object b(Object obj) {
        LivePlayer playerController = this.owner;
        boolean urlMatches = false;
        switch (kind) {
            case 0:
                boolean allowed = true;
                long newPosMs = ((Long) obj).longValue();
                AlertLevel memPressure = playerController.reconnectLimiter.currentPressure();
                k_2.e(memPressure, "p");
                int ordinal = memPressure.ordinal();
                // Ordinal 0 always allows. Ordinal 1 allows positions below 12,000,000 and ordinal
                // 2 allows positions below 5,000,000, so 8,000,000 passes at ordinal 1 but not at
                // ordinal 2. Any other ordinal throws DecodeException.
                if (ordinal == 0) {
                } else if (ordinal == 1) {
                    if (newPosMs >= 12000000L) {
                        allowed = false;
                    }
                } else if (ordinal != 2) {
                    throw new DecodeException(0);
                } else if (newPosMs >= 5000000L) {
                    allowed = false;
                }
                return Boolean.valueOf(allowed);
            case 1:
                l_2 s = (l_2) obj;
                k_2.e(s, "s");
                // True only when a direct URL is set and equals the string form of the argument's
                // a field; with no URL set the answer is always false, and kind 3 does the same
                // against vodUrl.
                if (playerController.directUrl != null && k_2.a(s.a.toString(), playerController.directUrl)) {
                    urlMatches = true;
                }
                return Boolean.valueOf(urlMatches);
            case 2:
                k_2.e((String) obj, "why");
                // The reason is logged later on the handler's thread by PostedTask kind 0, not on
                // the calling thread.
                playerController.handler.post(new PostedTask(playerController, (String) obj, 0));
                return p_2.a;
            case 3:
                l_2 s2 = (l_2) obj;
                k_2.e(s2, "s");
                if (playerController.vodUrl != null && k_2.a(s2.a.toString(), playerController.vodUrl)) {
                    urlMatches = true;
                }
                return Boolean.valueOf(urlMatches);
            case 4:
                AlertLevel level = (AlertLevel) obj;
                k_2.e(level, "p");
                playerController.handler.post(new Task(playerController, 8, level));
                return p_2.a;
            case 5:
                G_2 disposableEffect = (G_2) obj;
                k_2.e(disposableEffect, "$this$DisposableEffect");
                return new PlaybackTask(playerController, 0);
            case 6:
                K_2 it = (K_2) obj;
                k_2.e(it, "it");
                // The controller's view reference is cleared only when it is this host's surface,
                // so a view that belongs to another host is kept. The player is detached only
                // while released is not set.
                if (playerController.videoView == it.getVideoSurfaceView()) {
                    playerController.videoView = null;
                }
                if (!playerController.released.get()) {
                    it.setPlayer(null);
                }
                return p_2.a;
            default:
                G_2 disposableEffect2 = (G_2) obj;
                k_2.e(disposableEffect2, "$this$DisposableEffect");
                return new PlaybackTask(disposableEffect2, playerController);
        }
    }
}
