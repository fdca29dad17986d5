// Stands in for media3's ExoPlayer.Builder (minified x1.n_2): d media source factory and f load control suppliers,
// r/s seek back/forward increments, u set once the player is built.
package x1;

import android.content.Context;
import androidx.media3.exoplayer.RenderersFactory;

public class n_2 {
    public final Context context;
    public final RenderersFactory renderers;
    public J1.o_2 d;
    public J1.o_2 f;
    public long r;
    public long s;
    public boolean u;

    public n_2(Context context, E3.f_2 renderers) {
        this.context = context;
        this.renderers = renderers;
    }
}
