// Stand-in for androidx.tv.material3.CardGlow under the renamer's readable name cardstyle.ShadowSpec.
package cardstyle;

public final class ShadowSpec extends N2.f_2 {
    public ShadowSpec(N2.m_2 glow) {
        super(glow);
    }
}
