// Stand-in for androidx.tv.material3.Glow.
package N2;

public class m_2 {
    public final float a;
    public final long b;

    public m_2(float elevation, long color) {
        this.a = elevation;
        this.b = color;
    }
}
