// Stand-in for androidx.tv.material3.ClickableSurfaceScale.
package N2;

/**
 * No disabled scales are kept.
 */
public class g_2 {
    public final float a;
    public final float b;
    public final float c;

    public g_2(float scale, float focusedScale, float pressedScale) {
        this.a = scale;
        this.b = focusedScale;
        this.c = pressedScale;
    }
}
