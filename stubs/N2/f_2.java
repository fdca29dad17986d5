// Stand-in for androidx.tv.material3.ClickableSurfaceGlow.
package N2;

/**
 * Holds one glow, not the library's per-state glows.
 */
public class f_2 {
    public final m_2 a;

    public f_2(m_2 glow) {
        this.a = glow;
    }
}
