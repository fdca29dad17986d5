// Stands in for media3's codec thread supplier (minified G1.c_2): get() makes the callback (0) or queueing (1) thread.
package G1;

import android.os.HandlerThread;

public class c_2 {
    private final int trackType;
    private final int kind;

    public c_2(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    public HandlerThread get() {
        return new HandlerThread("ExoPlayer:MediaCodec" + (kind == 0 ? "AsyncAdapter:" : "QueueingThread:") + trackType);
    }
}
