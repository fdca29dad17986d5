// Stand-in for androidx.compose.ui.unit.DensityImpl.
package O0;

/**
 * Equality is by identity here, unlike Compose's data class.
 */
public final class c_2 implements b_2 {
    public final float a;
    public final float b;

    public c_2(float density, float fontScale) {
        this.a = density;
        this.b = fontScale;
    }

    @Override
    public float getDensity() {
        return a;
    }

    @Override
    public float n() {
        return b;
    }
}
