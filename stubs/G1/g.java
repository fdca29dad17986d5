// Stands in for media3's AsynchronousMediaCodecCallback (minified G1.g): codec callbacks on their own thread.
package G1;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

public class g {
    final MediaCodec codec;
    final HandlerThread thread;

    public g(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    void start() {
        thread.start();
        // These callbacks drop every event; media3's callback queues buffer indices, formats and
        // errors.
        codec.setCallback(new MediaCodec.Callback() {
            @Override public void onInputBufferAvailable(MediaCodec c, int index) { }
            @Override public void onOutputBufferAvailable(MediaCodec c, int index, MediaCodec.BufferInfo info) { }
            @Override public void onError(MediaCodec c, MediaCodec.CodecException e) { }
            @Override public void onOutputFormatChanged(MediaCodec c, android.media.MediaFormat format) { }
        }, new Handler(thread.getLooper()));
    }
}
