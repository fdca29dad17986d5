// Stand-in for androidx.tv.material3's surface defaults under the renamer's readable name cardstyle.StyleDefaults.
package cardstyle;

public final class StyleDefaults {
    /** ClickableSurfaceDefaults.scale(scale, focusedScale, pressedScale) with defaults, as N2.e.d builds it. */
    public static PaddingSpec padding(float scale, float focusedScale, float pressedScale, int mask) {
        N2.g_2 s = N2.e.d(scale, focusedScale, pressedScale, mask);
        return new PaddingSpec(s.a, s.b, s.c);
    }

    /** glow(glow) with defaults. */
    public static ShadowSpec shadow(ShadowLayer glow, int mask) {
        return new ShadowSpec(glow);
    }

    private StyleDefaults() {
    }
}
