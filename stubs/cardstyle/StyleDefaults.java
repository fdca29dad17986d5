// Stand-in for androidx.tv.material3.CardDefaults under the renamer's readable name cardstyle.StyleDefaults.
package cardstyle;

public final class StyleDefaults {
    /** ContentPadding(start, top, end, bottom) with defaults. */
    public static PaddingSpec padding(float start, float top, float end, int mask) {
        return new PaddingSpec(androidx.compose.foundation.layout.a_2.b(start, top, end, 0, mask | 8));
    }

    /** glow(glow) with defaults. */
    public static ShadowSpec shadow(ShadowLayer glow, int mask) {
        return new ShadowSpec(glow);
    }

    private StyleDefaults() {
    }
}
