// Stands in for media3's AsynchronousMediaCodecAdapter (minified G1.d_2): d configures and starts the codec, a releases it.
package G1;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.HandlerThread;
import android.view.Surface;

/**
 * This adapter only configures, starts and releases the codec; it neither queues nor dequeues
 * buffers as media3's does.
 */
public class d_2 {
    final MediaCodec codec;
    final HandlerThread queueingThread;
    final g callback;
    final Object controller;

    public d_2(MediaCodec codec, HandlerThread queueingThread, g callback, Object controller) {
        this.codec = codec;
        this.queueingThread = queueingThread;
        this.callback = callback;
        this.controller = controller;
    }

    public static void d(d_2 adapter, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        adapter.callback.start();
        adapter.codec.configure(format, surface, crypto, flags);
        adapter.queueingThread.start();
        adapter.codec.start();
    }

    public final void a() {
        try {
            codec.release();
        } finally {
            callback.thread.quit();
            queueingThread.quit();
        }
    }
}
