/*
 * The launcher's part for the TV's decoders (AppHost.addAudioDecoder's AAC one): Robolectric's MediaCodec, used
 * asynchronously as the player does, offers one input buffer at a time, the next once that one's output is released,
 * so the player decoded one access unit per turn of its loop and its sound (and with it the playback position) fell
 * behind the clock. A TV's decoder offers all its input buffers at once, as here.
 */
package host;

import android.media.MediaCodec;
import java.util.concurrent.BlockingQueue;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(MediaCodec.class)
public class AudioDecoderShadow extends ShadowMediaCodec {
    @Implementation
    @Override
    protected void native_start() {
        super.native_start();
        if (!ReflectionHelpers.<Boolean>getField(this, "isAsync")) return;
        BlockingQueue<Integer> waiting = ReflectionHelpers.getField(this, "inputBuffersPendingDequeue");
        for (Integer index = waiting.poll(); index != null; index = waiting.poll()) {
            ReflectionHelpers.callInstanceMethod(ShadowMediaCodec.class, this, "makeInputBufferAvailable", ClassParameter.from(int.class, index));
        }
    }
}
