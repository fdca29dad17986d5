// Stands in for media3's ExoPlayerImplInternal (readable label media.pipeline.Player): refreshPending (a wakeup asks for work), the playback thread's handler.
package media.pipeline;

import androidx.media3.common.util.HandlerWrapper;

public class Player {
    public boolean refreshPending;
    public final MessageHandler handler;

    public Player(HandlerWrapper handler) {
        this.handler = new MessageHandler(handler);
    }

    /** media3's HandlerWrapper: sendMessage(what) sends an empty message. */
    public static final class MessageHandler {
        public final HandlerWrapper real;

        MessageHandler(HandlerWrapper real) {
            this.real = real;
        }

        public boolean sendMessage(int what) {
            return real.sendEmptyMessage(what);
        }
    }
}
