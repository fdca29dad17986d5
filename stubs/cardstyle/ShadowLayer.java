// Stand-in for androidx.tv.material3.Glow under the renamer's readable name cardstyle.ShadowLayer.
package cardstyle;

public final class ShadowLayer extends N2.m_2 {
    public ShadowLayer(float elevation, long color) {
        super(elevation, color);
    }
}
