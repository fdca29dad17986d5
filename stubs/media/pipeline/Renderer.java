// Stands in for media3's RendererConfiguration (readable label media.pipeline.Renderer).
package media.pipeline;

import androidx.media3.exoplayer.RendererConfiguration;

public class Renderer {
    public final RendererConfiguration real;

    public Renderer(RendererConfiguration real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Renderer && real.equals(((Renderer) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
