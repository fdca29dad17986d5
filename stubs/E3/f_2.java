// Stands in for media3's DefaultRenderersFactory (minified E3.f_2): the real one; b turns on decoder fallback.
package E3;

import android.content.Context;
import android.os.Handler;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public class f_2 extends androidx.media3.exoplayer.DefaultRenderersFactory {
    public boolean b;

    public f_2(Context context) {
        super(context);
    }

    @Override
    public Renderer[] createRenderers(Handler handler, VideoRendererEventListener video, AudioRendererEventListener audio, TextOutput text, MetadataOutput metadata) {
        // The field b is applied only when createRenderers runs, so it overrides any earlier
        // setEnableDecoderFallback call.
        setEnableDecoderFallback(b);
        return super.createRenderers(handler, video, audio, text, metadata);
    }
}
