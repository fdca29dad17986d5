/*
 * The "tytv-warmup" thread's body, started once per process after the first frame (kind 3): the
 * slow decoder probe, so that the multiview tile limit reflects the device's decoders before the
 * first multiview opens and the probe never runs on the main thread.
 */
package app.startup;

import android.content.Context;

import app.playlist.DecoderLimits;

public final class WarmupTask implements Runnable {
    public final Context context;
    public final int kind;

    public WarmupTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DecoderLimits.INSTANCE.probeDecoders();
    }
}
