// Stand-in for androidx.tv.material3.ClickableSurfaceScale under the renamer's readable name cardstyle.PaddingSpec (GuideLayoutSpec's focus scale).
package cardstyle;

public final class PaddingSpec extends N2.g_2 {
    public PaddingSpec(float scale, float focusedScale, float pressedScale) {
        super(scale, focusedScale, pressedScale);
    }
}
