/*
 * The player's frame-count worker: request hands it decoder counters (FrameHolder, null for a
 * decoder that is missing), and one second later, on its own thread, it hands the listener the
 * frames each rendered meanwhile (0 for a missing one). stopped ends it for good.
 */
package app.player;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.List;

public final class StreamStats {
    public volatile boolean stopped;
    public volatile kotlin.jvm.functions.Function1 listener;
    public volatile List pending;
    public HandlerThread thread;
    public Handler handler;

    public synchronized void request(List holders, kotlin.jvm.functions.Function1 callback) {
        if (stopped) return;
        if (thread == null) {
            thread = new HandlerThread("stream-stats");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        pending = holders;
        listener = callback;
        handler.postDelayed(this::measure, 1000L);
    }

    private void measure() {
        List holders = pending;
        kotlin.jvm.functions.Function1 callback = listener;
        if (stopped || holders == null || callback == null) return;
        pending = null;
        int[] frames = new int[holders.size()];
        for (int i = 0; i < frames.length; i++) {
            FrameHolder h = (FrameHolder) holders.get(i);
            frames[i] = h == null ? 0 : h.rendered();
        }
        callback.invoke(frames);
    }
}
